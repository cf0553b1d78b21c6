/* Stand-in for com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator (not served): makes VAST beacon trackers */
package com.smaato.sdk.video.vast.tracking;

public class VastBeaconTrackerCreator {
}
