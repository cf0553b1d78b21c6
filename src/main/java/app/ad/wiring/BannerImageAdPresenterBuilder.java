/*
 * Configures the shared image presenter builder base for banners. The base gets the parser,
 * resource loader, violation utilities and interactor function directly. The visibility tracker
 * creator, background detector and viewability tracker reach presenters only through the factory
 * built in the constructor.
 */
package app.ad.wiring;

import android.graphics.Bitmap;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;

import java.io.InputStream;

/**
 * Banner variant of the image presenter builder; presenters come from ImageBannerPresenterFactory.
 */
public final class BannerImageAdPresenterBuilder extends com.smaato.sdk.image.ad.ImageAdPresenterBuilderBase<BannerAdPresenter> {
    /**
     * The logger goes both to the base and to the factory, and the other arguments are reordered
     * to match the base constructor, which takes the interactor function before the presenter
     * factory.
     */
    public BannerImageAdPresenterBuilder(Logger logger, Function<ImageAdObject, ImageAdInteractor> function, ImageAdResponseParser imageAdResponseParser, VisibilityTrackerCreator visibilityTrackerCreator, ResourceLoader<InputStream, Bitmap> resourceLoader, AppBackgroundDetector appBackgroundDetector, ImageAdPresenterBuilderAdQualityViolationUtils imageAdPresenterBuilderAdQualityViolationUtils, OMImageViewabilityTracker oMImageViewabilityTracker) {
        super(logger, imageAdResponseParser, resourceLoader, imageAdPresenterBuilderAdQualityViolationUtils, function, new ImageBannerPresenterFactory(logger, visibilityTrackerCreator, appBackgroundDetector, oMImageViewabilityTracker));
    }
}
