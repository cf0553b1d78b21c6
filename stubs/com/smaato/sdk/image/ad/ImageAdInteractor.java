/* Stand-in for com.smaato.sdk.image.ad.ImageAdInteractor (not served): the interactor of an image ad */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;

/** The interactor of an image ad: d its logger, e its beacon tracker, h is told of impressions, i is the ad, j reports its failed beacons, k says how impressions count. */
public class ImageAdInteractor extends AdInteractor<ImageAdObject> {
    public Logger d;
    public BeaconTracker e;
    public StateMachine stateMachine;
    public LinkHandler linkHandler;
    public ImpressionDetector impressionDetector;
    public Callback h;
    public Object[] clickCallbacks;
    public ImageAdObject i;
    public BeaconTrackerAdQualityViolationUtils j;
    public ImpressionCountingType k = ImpressionCountingType.STANDARD;

    public ImageAdInteractor(Logger logger, ImageAdObject ad, BeaconTracker beaconTracker, StateMachine stateMachine, LinkHandler linkHandler,
            OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector, BeaconTrackerAdQualityViolationUtils violations) {
        i = ad;
        j = violations;
        d = logger;
        e = beaconTracker;
        this.stateMachine = stateMachine;
        this.linkHandler = linkHandler;
        this.impressionDetector = impressionDetector;
    }

    /** Keeps the callbacks for when the click url was handled and when it failed; the host runs them. */
    public void handleClickUrl(Object onHandled, Object onFailed) {
        clickCallbacks = new Object[] {onHandled, onFailed};
    }

    @Override
    public ImageAdObject getAdObject() {
        return i;
    }

    /** Told when the ad's impression is triggered. */
    public interface Callback {
        void onImpressionTriggered();
    }
}
