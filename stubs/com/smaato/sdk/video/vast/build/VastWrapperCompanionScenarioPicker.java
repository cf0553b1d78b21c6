/* Stand-in for com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker (not served): the VAST vast wrapper companion scenario picker */
package com.smaato.sdk.video.vast.build;

public class VastWrapperCompanionScenarioPicker {
}
