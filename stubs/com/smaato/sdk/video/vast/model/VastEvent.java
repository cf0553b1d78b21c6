/* Stand-in for com.smaato.sdk.video.vast.model.VastEvent (not served): a VAST tracking event */
package com.smaato.sdk.video.vast.model;

public enum VastEvent {
    START, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETE, CREATIVE_VIEW, PROGRESS
}
