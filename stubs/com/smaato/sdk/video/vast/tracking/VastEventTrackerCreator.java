/* Stand-in for com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator (not served): makes VAST event trackers */
package com.smaato.sdk.video.vast.tracking;

public class VastEventTrackerCreator {
}
