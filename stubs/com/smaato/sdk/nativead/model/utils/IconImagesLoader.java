/* Stand-in for com.smaato.sdk.nativead.model.utils.IconImagesLoader (not served): loads native ad icons */
package com.smaato.sdk.nativead.model.utils;

public class IconImagesLoader {
}
