/* Stand-in for com.smaato.sdk.video.utils.UriUtils (not served): the SDK's uri helpers */
package com.smaato.sdk.video.utils;

public class UriUtils {
}
