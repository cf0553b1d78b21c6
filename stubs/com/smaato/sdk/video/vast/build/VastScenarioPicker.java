/* Stand-in for com.smaato.sdk.video.vast.build.VastScenarioPicker (not served): the VAST vast scenario picker */
package com.smaato.sdk.video.vast.build;

public class VastScenarioPicker {
}
