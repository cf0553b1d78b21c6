/*
 * Turns an ImageAdInteractor into a new ImageInterstitialPresenter, combining it with the logger,
 * visibility tracker creator, timer and background detector captured at construction. Those four
 * collaborators are shared by every presenter this instance creates, while each call supplies its
 * own interactor. The constructor takes them in a different order from the presenter, so apply
 * reorders them, with the background detector first and the interactor last.
 */
package app.ad.wiring;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;

public final class ImageInterstitialPresenterFactory implements Function {
    public final Logger logger;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final Timer timer;
    public final AppBackgroundDetector appBackgroundDetector;

    public ImageInterstitialPresenterFactory(
            Logger logger,
            VisibilityTrackerCreator visibilityTrackerCreator,
            Timer timer,
            AppBackgroundDetector appBackgroundDetector) {
        this.logger = logger;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.timer = timer;
        this.appBackgroundDetector = appBackgroundDetector;
    }

    @Override
    public final Object apply(Object o) {
        final ImageAdInteractor interactor = (ImageAdInteractor) o;
        return new com.smaato.sdk.image.ad.ImageInterstitialPresenter(
                appBackgroundDetector,
                logger,
                visibilityTrackerCreator,
                timer,
                interactor);
    }
}
