/*
 * Supplies one object per DI lookup, chosen by kind, and resolves each dependency from the
 * DiConstructor passed to get. The qualifier names the bindings for the lookups that take it. Kind
 * 0 and any kind above 3 instead hand the DiConstructor and qualifier to a factory that resolves
 * its own parts. Each call to get constructs a new instance.
 */
package app.ad.wiring;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

import app.richmedia.wiring.RichMediaBannerAdPresenterBuilder;
import app.richmedia.wiring.RichMediaModuleFactory;
import app.richmedia.wiring.RichMediaSupportImpl;

public final class AdModuleClassFactory implements ClassFactory {
    // selects which of the bundled factories runs
    public final int kind;
    public final String qualifier;

    public AdModuleClassFactory(String qualifier, int kind) {
        this.kind = kind;
        this.qualifier = qualifier;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                return new BannerImageAdInteractorFactory(diConstructor, qualifier);
            case 1:
                // The ad repository comes from a provider applied to the qualifier, and only the
                // key-value pairs holder is looked up under the qualifier; the application, SDK
                // configuration and dimension mapper are unqualified.
                return new com.smaato.sdk.interstitial.InterstitialAdLoader(diConstructor.get(DiAdRepository.Provider.class).apply(qualifier), diConstructor.get(com.smaato.sdk.interstitial.e_2.class), diConstructor.get(Application.class), diConstructor.get(SdkConfiguration.class), diConstructor.get(qualifier, SharedKeyValuePairsHolder.class), diConstructor.get(FullscreenAdDimensionMapper.class), new com.smaato.sdk.interstitial.a_2(0));
            case 2:
                // The configuration repository is looked up under the qualifier, while the logger
                // comes from the container's log layer.
                return new MultipleAdLoadersRegistry(diConstructor.get(qualifier, ConfigurationRepository.class), DiLogLayer.getLoggerFrom(diConstructor));
            case 3:
                // Most parts are looked up under the qualifier, but the rich media layer function
                // is always fetched under the fixed banner rich media name, whatever the qualifier
                // is.
                return new RichMediaBannerAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get(qualifier, RichMediaAdResponseParser.class), diConstructor.get(qualifier, RichMediaVisibilityTrackerCreator.class), diConstructor.get(AppBackgroundDetector.class), diConstructor.get(qualifier, MraidConfigurator.class), diConstructor.get("RichMediaModuleInterfacebannerRichMedia", DiRichMediaAdLayer.a_2.class), diConstructor.get(OMWebViewViewabilityTracker.class), diConstructor.get(RichMediaSupportImpl.class), diConstructor.get(LoadedWebViewCache.class));
            default:
                return new RichMediaModuleFactory(diConstructor, qualifier);
        }
    }
}
