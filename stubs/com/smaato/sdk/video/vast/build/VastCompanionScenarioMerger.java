/* Stand-in for com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger (not served): the VAST vast companion scenario merger */
package com.smaato.sdk.video.vast.build;

public class VastCompanionScenarioMerger {
}
