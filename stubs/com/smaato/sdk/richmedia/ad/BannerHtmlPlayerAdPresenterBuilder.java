/* Stand-in for com.smaato.sdk.richmedia.ad.BannerHtmlPlayerAdPresenterBuilder (not served): builds HTML player banner presenters */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.util.HtmlPlayerUtils;

import app.richmedia.wiring.RichMediaSupport;

/** Holds what it builds presenters from. */
public class BannerHtmlPlayerAdPresenterBuilder implements AdPresenterBuilder {
    public final Logger logger;
    public final RichMediaAdResponseParser parser;
    public final RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    public final AppBackgroundDetector appBackgroundDetector;
    public final MraidConfigurator mraidConfigurator;
    public final Function interactorMaker;
    public final OMWebViewViewabilityTracker viewabilityTracker;
    public final RichMediaSupport support;
    public final LoadedWebViewCache webViewCache;
    public final HtmlPlayerUtils htmlPlayerUtils;

    public BannerHtmlPlayerAdPresenterBuilder(Logger logger, RichMediaAdResponseParser parser, RichMediaVisibilityTrackerCreator visibilityTrackerCreator,
            AppBackgroundDetector appBackgroundDetector, MraidConfigurator mraidConfigurator, Function interactorMaker,
            OMWebViewViewabilityTracker viewabilityTracker, RichMediaSupport support, LoadedWebViewCache webViewCache, HtmlPlayerUtils htmlPlayerUtils) {
        this.logger = logger;
        this.parser = parser;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.appBackgroundDetector = appBackgroundDetector;
        this.mraidConfigurator = mraidConfigurator;
        this.interactorMaker = interactorMaker;
        this.viewabilityTracker = viewabilityTracker;
        this.support = support;
        this.webViewCache = webViewCache;
        this.htmlPlayerUtils = htmlPlayerUtils;
    }
}
