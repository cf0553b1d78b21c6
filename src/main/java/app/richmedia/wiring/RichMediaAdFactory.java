/*
 * Function that turns a RichMediaAdInteractor into a RichMediaInterstitialPresenter, supplying the
 * six collaborators captured at construction. Each call to apply builds a new presenter around the
 * given interactor, while the logger, trackers, timer, background detector and MRAID configurator
 * instances are shared by every presenter this factory makes.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class RichMediaAdFactory implements Function {

    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    public final Timer timer;
    public final AppBackgroundDetector backgroundDetector;
    public final MraidConfigurator mraidConfigurator;
    /**
     * This one tracker instance goes to each presenter built here, so presenters from the same
     * factory share it.
     */
    public final OMWebViewViewabilityTracker viewabilityTracker;

    public RichMediaAdFactory(Logger logger, RichMediaVisibilityTrackerCreator richMediaVisibilityTrackerCreator, Timer timer, AppBackgroundDetector appBackgroundDetector, MraidConfigurator mraidConfigurator, OMWebViewViewabilityTracker oMWebViewViewabilityTracker) {
        this.logger = logger;
        this.visibilityTrackerCreator = richMediaVisibilityTrackerCreator;
        this.timer = timer;
        this.backgroundDetector = appBackgroundDetector;
        this.mraidConfigurator = mraidConfigurator;
        this.viewabilityTracker = oMWebViewViewabilityTracker;
    }

    /**
     * The argument must be a RichMediaAdInteractor, or the cast throws ClassCastException before
     * any presenter is constructed.
     */
    @Override
    public final Object apply(Object interactor) {
        // The argument order here differs from this class's field order, so reordering must follow
        // the RichMediaInterstitialPresenter constructor signature, not the fields.
        return new RichMediaInterstitialPresenter(backgroundDetector, logger, viewabilityTracker, timer, (RichMediaAdInteractor) interactor, visibilityTrackerCreator, mraidConfigurator);
    }
}
