/* Stand-in for com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter (not served): converts VAST resources for display */
package com.smaato.sdk.video.vast.utils;

public class VastScenarioResourceDataConverter {
}
