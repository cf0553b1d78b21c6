/* Stand-in for com.smaato.sdk.core.csm.CsmAdInteractor (not served): the interactor of a CSM ad */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;

/** The interactor of a client-side mediated ad, holding what it was built with. */
public class CsmAdInteractor extends AdInteractor<CsmAdObject> {
    public Logger logger;
    public BeaconTracker beaconTracker;
    public StateMachine stateMachine;
    public ImpressionDetector impressionDetector;

    public CsmAdInteractor(Logger logger, CsmAdObject ad, BeaconTracker beaconTracker, StateMachine stateMachine,
            OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector) {
        this.logger = logger;
        adObject = ad;
        this.beaconTracker = beaconTracker;
        this.stateMachine = stateMachine;
        this.impressionDetector = impressionDetector;
    }

    /** Told when the ad's impression is triggered. */
    public interface Callback {
        void onImpressionTriggered();
    }
}
