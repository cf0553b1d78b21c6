/*
 * Reacts to the impression detector reporting that the impression state was reached. It first
 * unregisters itself from the detector. Only when the interactor's field l equals STANDARD does it
 * log, send the ad object's impression beacons with an AdQualityViolationHandler for failures, and
 * then run a UiActionConsumer on the interactor's field j when j is not null.
 */
package app.richmedia.wiring;

import app.ad.wiring.UiActionConsumer;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import java.util.List;

public final class ImpressionStateCallback implements ImpressionDetector.Callback {

    public final RichMediaAdInteractor interactor;
    public final ImpressionDetector impressionDetector;
    public final Logger logger;
    public final BeaconTracker beaconTracker;

    public ImpressionStateCallback(RichMediaAdInteractor richMediaAdInteractor, ImpressionDetector impressionDetector, Logger logger, BeaconTracker beaconTracker) {
        this.interactor = richMediaAdInteractor;
        this.impressionDetector = impressionDetector;
        this.logger = logger;
        this.beaconTracker = beaconTracker;
    }

    @Override
    public final void onImpressionStateDetected() {
        // getClass() throws NullPointerException when the interactor is null, before the detector
        // is touched.
        interactor.getClass();
        // Clearing the callback before any beacon work stops this callback from being reached by
        // later detections.
        this.impressionDetector.setOnImpressionStateDetectedCallback(null);
        // With any other counting type, unregistering is the only effect of this call.
        if (interactor.l.equals(ImpressionCountingType.STANDARD)) {
            LogDomain logDomain = LogDomain.AD;
            logger.debug(logDomain, "Going to send impression beacons", new Object[0]);
            List<String> impressionTrackingUrls = interactor.m.getImpressionTrackingUrls();
            // Type 1 leads to the same violation check as type 0.
            AdQualityViolationHandler handler = new AdQualityViolationHandler(interactor, 1);
            this.beaconTracker.trackBeaconUrls(impressionTrackingUrls, handler);
            Objects.onNotNull(interactor.j, new UiActionConsumer(15));
        }
    }
}
