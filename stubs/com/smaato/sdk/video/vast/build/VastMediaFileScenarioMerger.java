/* Stand-in for com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger (not served): the VAST vast media file scenario merger */
package com.smaato.sdk.video.vast.build;

public class VastMediaFileScenarioMerger {
}
