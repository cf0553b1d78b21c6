/* Stand-in for com.smaato.sdk.richmedia.util.HtmlPlayerUtils (not served): helpers of the HTML video player */
package com.smaato.sdk.richmedia.util;

public class HtmlPlayerUtils {
}
