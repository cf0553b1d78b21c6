/* Stand-in for com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker (not served): the Open Measurement tracker of an image ad */
package com.smaato.sdk.core.openmeasurement;

import java.util.ArrayList;
import java.util.List;

/** Keeps whether it tracks and the events it was told. */
public class OMImageViewabilityTracker {
    public boolean tracked;
    public boolean tracking;
    public final List<String> events = new ArrayList<>();

    public boolean isTracked() {
        return tracked;
    }

    public void setHasTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public void startTracking() {
        tracking = true;
    }

    public void trackLoaded() {
        events.add("loaded");
    }

    public void trackImpression() {
        events.add("impression");
    }
}
