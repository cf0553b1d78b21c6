/* Stand-in for com.smaato.sdk.video.vast.build.WrapperAdContainerPicker (not served): the VAST wrapper ad container picker */
package com.smaato.sdk.video.vast.build;

public class WrapperAdContainerPicker {
}
