/* Stand-in for com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger (not served): the VAST vast scenario wrapper merger */
package com.smaato.sdk.video.vast.build;

public class VastScenarioWrapperMerger {
}
