/* Stand-in for com.smaato.sdk.video.vast.build.VastIconScenarioMapper (not served): the VAST vast icon scenario mapper */
package com.smaato.sdk.video.vast.build;

public class VastIconScenarioMapper {
}
