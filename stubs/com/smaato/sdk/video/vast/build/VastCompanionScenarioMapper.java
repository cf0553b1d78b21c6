/* Stand-in for com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper (not served): the VAST vast companion scenario mapper */
package com.smaato.sdk.video.vast.build;

public class VastCompanionScenarioMapper {
}
