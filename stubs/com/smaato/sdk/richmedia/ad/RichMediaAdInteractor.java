/* Stand-in for com.smaato.sdk.richmedia.ad.RichMediaAdInteractor (not served): the interactor of a rich media ad */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

import java.util.concurrent.atomic.AtomicReference;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;

/** The interactor of a rich media ad (m): d its logger, e its beacon tracker, f its link handler, h whether a click url is being handled, adQualityViolationUtils reports its failed beacons, j is told of impressions, l says how they count. */
public class RichMediaAdInteractor extends AdInteractor<RichMediaAdObject> {
    public Logger d;
    public BeaconTracker e;
    public LinkHandler f;
    public final AtomicReference<Boolean> h = new AtomicReference<>(Boolean.FALSE);
    public StateMachine stateMachine;
    public ImpressionDetector impressionDetector;
    public ApiParams apiParams;
    public BeaconTrackerAdQualityViolationUtils adQualityViolationUtils;
    public Callback j;
    public ImpressionCountingType l = ImpressionCountingType.STANDARD;
    public RichMediaAdObject m;

    public RichMediaAdInteractor(Logger logger, RichMediaAdObject ad, BeaconTracker beaconTracker, StateMachine stateMachine, LinkHandler linkHandler,
            AdQualityViolationReporter reporter, OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector,
            BeaconTrackerAdQualityViolationUtils violations, ApiParams apiParams) {
        m = ad;
        adQualityViolationUtils = violations;
        d = logger;
        e = beaconTracker;
        f = linkHandler;
        this.stateMachine = stateMachine;
        this.impressionDetector = impressionDetector;
        this.apiParams = apiParams;
    }

    @Override
    public RichMediaAdObject getAdObject() {
        return m;
    }

    /** Told when the ad's impression is triggered. */
    public interface Callback {
        void onImpressionTriggered();
    }
}
