/* Stand-in for com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper (not served): the VAST vast scenario wrapper mapper */
package com.smaato.sdk.video.vast.build;

public class VastScenarioWrapperMapper {
}
