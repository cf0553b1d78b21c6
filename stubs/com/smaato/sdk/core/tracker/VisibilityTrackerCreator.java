/* Stand-in for com.smaato.sdk.core.tracker.VisibilityTrackerCreator (not served): makes visibility trackers */
package com.smaato.sdk.core.tracker;

import android.view.View;

import com.smaato.sdk.core.api.ImpressionCountingType;

public class VisibilityTrackerCreator {
    public VisibilityTracker createTracker(View view, VisibilityTrackerListener listener, ImpressionCountingType type) {
        return new VisibilityTracker(listener);
    }
}
