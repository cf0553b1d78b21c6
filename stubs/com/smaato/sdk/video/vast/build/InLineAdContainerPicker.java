/* Stand-in for com.smaato.sdk.video.vast.build.InLineAdContainerPicker (not served): the VAST in line ad container picker */
package com.smaato.sdk.video.vast.build;

public class InLineAdContainerPicker {
}
