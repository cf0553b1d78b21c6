/* Stand-in for com.smaato.sdk.core.tracker.ImpressionDetector (not served): tells when an ad state counts as an impression */
package com.smaato.sdk.core.tracker;

/** Holds the callback told when the impression state is reached. */
public class ImpressionDetector {
    public Callback b;

    public void setOnImpressionStateDetectedCallback(Callback callback) {
        b = callback;
    }

    /** Told when the impression state is reached. */
    public interface Callback {
        void onImpressionStateDetected();
    }
}
