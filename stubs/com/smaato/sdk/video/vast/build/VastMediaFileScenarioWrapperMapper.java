/* Stand-in for com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper (not served): the VAST vast media file scenario wrapper mapper */
package com.smaato.sdk.video.vast.build;

public class VastMediaFileScenarioWrapperMapper {
}
