/*
 * Builds, per DI lookup, either an interstitial image presenter builder for kind 0 or a system
 * media player creator for any other kind. The payload's meaning changes with kind. For kind 0 it
 * is an AdPresenterNameShaper that names the Timer binding. Otherwise it is a String that names a
 * second EventValidator binding. The qualifier names most of the remaining lookups, so the
 * container must hold bindings under it.
 */
package app.ad.wiring;

import android.app.Application;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerCreator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;

public final class AdServiceClassFactory implements ClassFactory {
    // selects which of the bundled factories runs
    public final int kind;
    /**
     * Typed only as Object; get casts it according to kind, so a payload of the wrong type fails
     * with a ClassCastException when the lookup runs.
     */
    public final Object payload;
    public final String qualifier;

    public AdServiceClassFactory(int kind, String qualifier, Object payload) {
        this.kind = kind;
        this.qualifier = qualifier;
        this.payload = payload;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0: {
                AdPresenterNameShaper adPresenterNameShaper = (AdPresenterNameShaper) payload;
                Logger logger = DiLogLayer.getLoggerFrom(diConstructor);
                // The image layer function uses the fixed interstitial image binding name
                // regardless of the qualifier.
                Function function = diConstructor.get("ImageModuleInterfaceinterstitialImage", DiImageAdLayer.a_2.class);
                ImageAdResponseParser imageAdResponseParser = diConstructor.get(this.qualifier, ImageAdResponseParser.class);
                VisibilityTrackerCreator visibilityTrackerCreator = diConstructor.get(this.qualifier, VisibilityTrackerCreator.class);
                // The Timer binding name is shaped from the interstitial format and the
                // InterstitialAdPresenter class, not from the qualifier, so builders made with the
                // same shaper resolve the same name.
                Timer timer = diConstructor.get(adPresenterNameShaper.shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class);
                Objects.requireNonNull(diConstructor);
                ResourceLoader resourceLoader = diConstructor.get(this.qualifier, ResourceLoader.class);
                AppBackgroundDetector appBackgroundDetector = diConstructor.get(AppBackgroundDetector.class);
                ImageAdPresenterBuilderAdQualityViolationUtils violationUtils = diConstructor.get(ImageAdPresenterBuilderAdQualityViolationUtils.class);
                return new InterstitialImageAdPresenterBuilder(logger, function, imageAdResponseParser, visibilityTrackerCreator, timer, resourceLoader, appBackgroundDetector, violationUtils);
            }
            default:
                // Two EventValidators are resolved, one under the qualifier and one under the
                // payload's name, and passed in that order.
                return new SystemMediaPlayerCreator(diConstructor.get(Application.class), diConstructor.get(SystemMediaPlayerStateMachineFactory.class), diConstructor.get(this.qualifier, EventValidator.class), diConstructor.get((String) payload, EventValidator.class));
        }
    }
}
