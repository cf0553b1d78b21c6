/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MraidResizeProperties (not served): the size an ad asks to resize to */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidResizeProperties {
}
