/*
 * Sets up the shared Smaato image presenter builder for interstitials. The constructor passes the
 * parser, resource loader, quality-violation utilities and interactor function straight to the
 * base class. It bundles the logger, visibility tracker creator, timer and background detector
 * into an ImageInterstitialPresenterFactory, which it hands to the base as the presenter source.
 */
package app.ad.wiring;

import android.graphics.Bitmap;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;

import java.io.InputStream;

/**
 * Interstitial variant of the image presenter builder; presenters come from ImageInterstitialPresenterFactory.
 */
public final class InterstitialImageAdPresenterBuilder extends com.smaato.sdk.image.ad.ImageAdPresenterBuilderBase<InterstitialAdPresenter> {
    /**
     * The parameters come in a different order from the base constructor's, so a new parameter
     * must be placed in both lists by type, not by position.
     */
    public InterstitialImageAdPresenterBuilder(Logger logger, Function<ImageAdObject, ImageAdInteractor> function, ImageAdResponseParser imageAdResponseParser,
            VisibilityTrackerCreator visibilityTrackerCreator, Timer timer, ResourceLoader<InputStream, Bitmap> resourceLoader,
            AppBackgroundDetector appBackgroundDetector, ImageAdPresenterBuilderAdQualityViolationUtils imageAdPresenterBuilderAdQualityViolationUtils) {
        // The same logger instance goes both to the base class and to the presenter factory.
        super(logger, imageAdResponseParser, resourceLoader, imageAdPresenterBuilderAdQualityViolationUtils, function,
                new ImageInterstitialPresenterFactory(logger, visibilityTrackerCreator, timer, appBackgroundDetector));
    }
}
