/* Stand-in for com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker (not served): the Open Measurement tracker of a web view ad */
package com.smaato.sdk.core.openmeasurement;

import java.util.ArrayList;
import java.util.List;

/** Keeps the events it was told until it stops tracking. */
public class OMWebViewViewabilityTracker implements ViewabilityTracker {
    public boolean tracking = true;
    public final List<String> events = new ArrayList<>();

    public void trackLoaded() {
        events.add("loaded");
    }

    public void trackImpression() {
        events.add("impression");
    }

    public void stopTracking() {
        tracking = false;
    }
}
