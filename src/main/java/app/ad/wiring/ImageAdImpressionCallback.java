/*
 * Reacts to the impression detector firing for an image ad. It first clears its own registration
 * on the detector. When the ImpressionCountingType check against STANDARD passes, it then sends
 * the ad's impression beacons. Beacon failures go to an AdQualityViolationHandler in mode 0, so
 * they are reported against those same impression tracking URLs.
 */
package app.ad.wiring;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;

import callbacks.RichMediaConsumer;

public final class ImageAdImpressionCallback implements ImpressionDetector.Callback {

    public final ImageAdInteractor interactor;
    public final ImpressionDetector impressionDetector;
    public final Logger logger;
    public final BeaconTracker beaconTracker;
    public final ImageAdObject adObject;

    public ImageAdImpressionCallback(
            ImageAdInteractor interactor,
            ImpressionDetector impressionDetector,
            Logger logger,
            BeaconTracker beaconTracker,
            ImageAdObject adObject) {
        this.interactor = interactor;
        this.impressionDetector = impressionDetector;
        this.logger = logger;
        this.beaconTracker = beaconTracker;
        this.adObject = adObject;
    }

    @Override
    public final void onImpressionStateDetected() {

        // The callback is cleared before anything else, including when counting is not STANDARD,
        // so this instance is no longer registered on the detector after its first call.
        impressionDetector.setOnImpressionStateDetectedCallback(null);
        if (interactor.k.equals(ImpressionCountingType.STANDARD)) {
            logger.debug(LogDomain.AD, "Going to send impression beacons", new Object[0]);
            beaconTracker.trackBeaconUrls(adObject.getImpressionTrackingUrls(), new AdQualityViolationHandler(interactor, 0));

            Objects.onNotNull(interactor.h, new RichMediaConsumer(4));
        }
    }
}
