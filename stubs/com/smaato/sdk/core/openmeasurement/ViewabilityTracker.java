/* Stand-in for com.smaato.sdk.core.openmeasurement.ViewabilityTracker (not served): an Open Measurement tracker */
package com.smaato.sdk.core.openmeasurement;

public interface ViewabilityTracker {
    void trackLoaded();

    void trackImpression();

    void stopTracking();
}
