/* Stand-in for com.smaato.sdk.video.utils.DateFormatUtils (not served): the SDK's date format helpers */
package com.smaato.sdk.video.utils;

public class DateFormatUtils {
}
