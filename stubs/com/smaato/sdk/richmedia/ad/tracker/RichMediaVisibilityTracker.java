/* Stand-in for com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker (not served): tracks a rich media ad's visibility */
package com.smaato.sdk.richmedia.ad.tracker;

/** Tracks a rich media ad's visibility once asked to start, until destroyed. */
public class RichMediaVisibilityTracker {
    public boolean tracking;
    public boolean destroyed;

    public void requestStartTracking() {
        tracking = true;
    }

    public void destroy() {
        destroyed = true;
    }
}
