/* Stand-in for com.smaato.sdk.core.tracker.VisibilityTracker (not served): a view visibility tracker */
package com.smaato.sdk.core.tracker;

/** Tracks one view for its listener until destroyed. */
public class VisibilityTracker {
    public final VisibilityTrackerListener listener;
    public boolean destroyed;

    public VisibilityTracker(VisibilityTrackerListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
    }
}
