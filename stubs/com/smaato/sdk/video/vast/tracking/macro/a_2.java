/* Stand-in for com.smaato.sdk.video.vast.tracking.macro.a_2 (not served): a VAST macro part (minified name) */
package com.smaato.sdk.video.vast.tracking.macro;

public class a_2 {
}
