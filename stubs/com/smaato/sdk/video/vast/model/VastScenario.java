/* Stand-in for com.smaato.sdk.video.vast.model.VastScenario (not served): the VAST scenario to play */
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public VastMediaFileScenario vastMediaFileScenario;
}
