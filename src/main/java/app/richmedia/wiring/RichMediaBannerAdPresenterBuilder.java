/*
 * Stores the collaborators from which rich media banner presenters are put together, in public
 * final fields fixed at construction. They include the parser, the visibility and viewability
 * trackers, the background detector, the MRAID configurator, the interactor maker, the support
 * info and the loaded web view cache.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

/**
 * The rich media banner presenter builder: holds what it builds presenters from.
 */
public final class RichMediaBannerAdPresenterBuilder implements AdPresenterBuilder {
    public final Logger logger;
    public final RichMediaAdResponseParser parser;
    public final RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    public final AppBackgroundDetector appBackgroundDetector;
    public final MraidConfigurator mraidConfigurator;
    /**
     * A raw Function, so the compiler checks neither its input nor its output type, and users must
     * cast what it returns.
     */
    public final Function interactorMaker;
    public final OMWebViewViewabilityTracker viewabilityTracker;
    /**
     * Typed as the concrete RichMediaSupportImpl rather than the RichMediaSupport interface, so
     * only that class can be passed.
     */
    public final RichMediaSupportImpl support;
    public final LoadedWebViewCache webViewCache;

    /**
     * Every argument is stored as given without a null check, so a missing part shows up only when
     * its field is used.
     */
    public RichMediaBannerAdPresenterBuilder(Logger logger, RichMediaAdResponseParser parser, RichMediaVisibilityTrackerCreator visibilityTrackerCreator,
            AppBackgroundDetector appBackgroundDetector, MraidConfigurator mraidConfigurator, Function interactorMaker,
            OMWebViewViewabilityTracker viewabilityTracker, RichMediaSupportImpl support, LoadedWebViewCache webViewCache) {
        this.logger = logger;
        this.parser = parser;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.appBackgroundDetector = appBackgroundDetector;
        this.mraidConfigurator = mraidConfigurator;
        this.interactorMaker = interactorMaker;
        this.viewabilityTracker = viewabilityTracker;
        this.support = support;
        this.webViewCache = webViewCache;
    }
}
