/* Stand-in for com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator (not served): makes rich media visibility trackers */
package com.smaato.sdk.richmedia.ad.tracker;

public class RichMediaVisibilityTrackerCreator {
}
