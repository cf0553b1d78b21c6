/* Stand-in for com.smaato.sdk.core.tracker.ImpressionDetector (not served): tells when an ad state counts as an impression */
package com.smaato.sdk.core.tracker;

import com.smaato.sdk.core.ad.AdStateMachine;

/** Holds the state that counts as the impression (a) and the callback told when it is reached (b). */
public class ImpressionDetector {
    public AdStateMachine.State a = AdStateMachine.State.IMPRESSED;
    public Callback b;

    public void setOnImpressionStateDetectedCallback(Callback callback) {
        b = callback;
    }

    /** Told when the impression state is reached. */
    public interface Callback {
        void onImpressionStateDetected();
    }
}
