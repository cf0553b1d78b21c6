/* Stand-in for com.smaato.sdk.video.vast.tracking.macro.c_2 (not served): a VAST macro part (minified name) */
package com.smaato.sdk.video.vast.tracking.macro;

public class c_2 {
}
