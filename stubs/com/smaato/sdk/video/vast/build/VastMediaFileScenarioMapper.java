/* Stand-in for com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper (not served): the VAST vast media file scenario mapper */
package com.smaato.sdk.video.vast.build;

public class VastMediaFileScenarioMapper {
}
