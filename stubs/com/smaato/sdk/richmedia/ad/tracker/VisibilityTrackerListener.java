/* Stand-in for com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener (not served): told when a rich media view became visible */
package com.smaato.sdk.richmedia.ad.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
