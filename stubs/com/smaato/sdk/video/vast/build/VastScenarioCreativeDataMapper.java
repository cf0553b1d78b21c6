/* Stand-in for com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper (not served): the VAST vast scenario creative data mapper */
package com.smaato.sdk.video.vast.build;

public class VastScenarioCreativeDataMapper {
}
