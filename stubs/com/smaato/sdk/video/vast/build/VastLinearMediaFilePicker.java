/* Stand-in for com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker (not served): the VAST vast linear media file picker */
package com.smaato.sdk.video.vast.build;

public class VastLinearMediaFilePicker {
}
