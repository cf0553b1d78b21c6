/*
 * Turns an ImageAdInteractor into an ImageBannerPresenter by joining it with the logger,
 * visibility tracker creator, background detector and viewability tracker captured at
 * construction.
 */
package app.ad.wiring;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.image.ad.ImageAdInteractor;

public final class ImageBannerPresenterFactory implements Function {
    public final AppBackgroundDetector appBackgroundDetector;
    public final VisibilityTrackerCreator creator;
    public final Logger logger;
    public final OMImageViewabilityTracker viewabilityTracker;

    public ImageBannerPresenterFactory(Logger logger, VisibilityTrackerCreator visibilityTrackerCreator, AppBackgroundDetector appBackgroundDetector, OMImageViewabilityTracker oMImageViewabilityTracker) {
        this.logger = logger;
        this.creator = visibilityTrackerCreator;
        this.appBackgroundDetector = appBackgroundDetector;
        this.viewabilityTracker = oMImageViewabilityTracker;
    }

    @Override
    public final Object apply(Object obj) {
        return new com.smaato.sdk.image.ad.ImageBannerPresenter(this.appBackgroundDetector, this.logger, this.viewabilityTracker, this.creator, (ImageAdInteractor) obj);
    }
}
