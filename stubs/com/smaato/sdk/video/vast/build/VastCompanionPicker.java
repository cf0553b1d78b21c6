/* Stand-in for com.smaato.sdk.video.vast.build.VastCompanionPicker (not served): the VAST vast companion picker */
package com.smaato.sdk.video.vast.build;

public class VastCompanionPicker {
}
