/*
 * Supplies banner and interstitial wiring objects per DI lookup, chosen by kind. The presenter
 * builders for image banners and HTML-player banners are assembled here from resolved
 * dependencies. The interactor factories and the module factory instead receive the DiConstructor
 * and qualifier and resolve their own parts. Each get call constructs a new instance, and any kind
 * above 3 yields the module factory.
 */
package app.ad.wiring;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.richmedia.ad.BannerHtmlPlayerAdPresenterBuilder;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.util.HtmlPlayerUtils;

import app.module.wiring.QualifiedModuleFactory;
import app.richmedia.wiring.RichMediaAdInteractorFactory;
import app.richmedia.wiring.RichMediaSupport;
import app.richmedia.wiring.RichMediaSupportImpl;

public final class BannerClassFactory implements ClassFactory {
    // selects which of the bundled factories runs
    public final int kind;
    public final String qualifier;

    public BannerClassFactory(String qualifier, int kind) {
        this.kind = kind;
        this.qualifier = qualifier;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0: {
                Logger logger = DiLogLayer.getLoggerFrom(diConstructor);
                // The image layer function uses the fixed banner image binding name, not the
                // qualifier.
                Function function = diConstructor.get("ImageModuleInterfacebannerImage", DiImageAdLayer.a_2.class);
                ImageAdResponseParser imageAdResponseParser = diConstructor.get(qualifier, ImageAdResponseParser.class);
                VisibilityTrackerCreator visibilityTrackerCreator = diConstructor.get(qualifier, VisibilityTrackerCreator.class);
                Objects.requireNonNull(diConstructor);
                ResourceLoader resourceLoader = diConstructor.get(qualifier, ResourceLoader.class);
                AppBackgroundDetector appBackgroundDetector = diConstructor.get(AppBackgroundDetector.class);
                ImageAdPresenterBuilderAdQualityViolationUtils violationUtils = diConstructor.get(ImageAdPresenterBuilderAdQualityViolationUtils.class);
                // Unlike the interstitial builder in AdServiceClassFactory, the banner builder
                // takes an OMImageViewabilityTracker and no Timer, and that tracker is resolved
                // without a qualifier.
                OMImageViewabilityTracker viewabilityTracker = diConstructor.get(OMImageViewabilityTracker.class);
                return new BannerImageAdPresenterBuilder(logger, function, imageAdResponseParser, visibilityTrackerCreator, resourceLoader, appBackgroundDetector, violationUtils, viewabilityTracker);
            }
            case 1:
                return new InterstitialImageAdInteractorFactory(diConstructor, qualifier);
            // Takes the same parts as the rich media banner builder of AdModuleClassFactory kind
            // 3, plus HtmlPlayerUtils.
            case 2:
                // The two casts narrow raw DI results to the constructor's parameter types. The
                // rich media layer comes from the fixed banner rich media binding name, and the
                // RichMediaSupport instance comes from the RichMediaSupportImpl binding.
                return new BannerHtmlPlayerAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get(qualifier, RichMediaAdResponseParser.class), diConstructor.get(qualifier, RichMediaVisibilityTrackerCreator.class), diConstructor.get(AppBackgroundDetector.class), diConstructor.get(qualifier, MraidConfigurator.class), (Function) diConstructor.get("RichMediaModuleInterfacebannerRichMedia", DiRichMediaAdLayer.a_2.class), diConstructor.get(OMWebViewViewabilityTracker.class), (RichMediaSupport) diConstructor.get(RichMediaSupportImpl.class), diConstructor.get(LoadedWebViewCache.class), diConstructor.get(HtmlPlayerUtils.class));
            case 3:
                return new RichMediaAdInteractorFactory(diConstructor, qualifier);
            default:
                return new QualifiedModuleFactory(diConstructor, qualifier);
        }
    }
}
