/* Stand-in for com.smaato.sdk.nativead.model.utils.VastTagConverter (not served): converts native ad VAST tags */
package com.smaato.sdk.nativead.model.utils;

public class VastTagConverter {
}
