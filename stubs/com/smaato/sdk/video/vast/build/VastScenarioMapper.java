/* Stand-in for com.smaato.sdk.video.vast.build.VastScenarioMapper (not served): the VAST vast scenario mapper */
package com.smaato.sdk.video.vast.build;

public class VastScenarioMapper {
}
