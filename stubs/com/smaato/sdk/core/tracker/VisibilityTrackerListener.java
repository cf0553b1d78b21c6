/* Stand-in for com.smaato.sdk.core.tracker.VisibilityTrackerListener (not served): told when a view became visible */
package com.smaato.sdk.core.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
