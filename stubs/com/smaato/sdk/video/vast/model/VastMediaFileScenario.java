/* Stand-in for com.smaato.sdk.video.vast.model.VastMediaFileScenario (not served): the chosen media file and its duration (ms) */
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public MediaFile mediaFile;
    public long duration;
}
