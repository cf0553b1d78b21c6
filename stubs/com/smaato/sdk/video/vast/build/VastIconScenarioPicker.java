/* Stand-in for com.smaato.sdk.video.vast.build.VastIconScenarioPicker (not served): the VAST vast icon scenario picker */
package com.smaato.sdk.video.vast.build;

public class VastIconScenarioPicker {
}
