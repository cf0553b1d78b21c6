/*
 * Resolves one object from the DI container for each input, with the int fixed at construction
 * deciding both how the input is read and which class is requested. Some type values treat the
 * input as a module name string, others as an AdPresenterModuleInterface whose moduleDiName()
 * supplies the name. ModuleClassFactory builds instances with type 1 and type 4 and hands them to
 * the banner and interstitial loader plugins as their lookup function.
 */
package ad.wiring;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;

import interstitial.InterstitialCsmHandler;
import rewarded.RewardedAdLoaderPlugin;

import java.util.List;

/**
 * Looks up presenter builders (by module name) or loader plugins (by module) in the DI container;
 * {@code type} selects which lookup is done.
 */
public final class AdPresenterLookup implements NullableFunction {

    /**
     * Values 0 to 6 have their own branches in apply; any other value falls to the
     * AdPresenterBuilder lookup.
     */
    public final int type;
    public final DiConstructor constructor;

    public AdPresenterLookup(DiConstructor constructor, int type) {
        this.type = type;
        this.constructor = constructor;
    }

    @Override
    public final Object apply(Object input) {
        switch (type) {
            case 0:
                // String-keyed branches cast the input directly, so a non-String input throws
                // ClassCastException.
                return DiAdLayer.tryGetOrNull(constructor, (String) input, BannerCsmHandler.class);
            case 1:
                final AdPresenterModuleInterface moduleInterface = (AdPresenterModuleInterface) input;
                // A null input throws NullPointerException when moduleDiName() is called.
                return DiAdLayer.tryGetOrNull(constructor, moduleInterface.moduleDiName(), AdLoaderPlugin.class);
            case 2:
                return DiAdLayer.tryGetOrNull(constructor, (String) input, AdPresenterBuilder.class);
            case 3:
                return DiAdLayer.tryGetOrNull(constructor, (String) input, InterstitialCsmHandler.class);
            case 4:
                final AdPresenterModuleInterface adPresenterModuleInterface = (AdPresenterModuleInterface) input;
                final List<AdFormat> interstitialAdFormats = InterstitialModuleInterface.d;
                return DiAdLayer.tryGetOrNull(constructor, adPresenterModuleInterface.moduleDiName(), AdLoaderPlugin.class);
            case 5:
                return DiAdLayer.tryGetOrNull(constructor, (String) input, RewardedAdLoaderPlugin.class);
            case 6:
                final AdPresenterModuleInterface adPresenterModuleInterface2 = (AdPresenterModuleInterface) input;
                final String rewardedModuleName = RewardedAdModuleInterface.MODULE_DI_NAME;
                // Only type 6 checks for a null module, returning null without touching the
                // container.
                return adPresenterModuleInterface2 == null ? null : DiAdLayer.tryGetOrNull(constructor, adPresenterModuleInterface2.moduleDiName(), AdLoaderPlugin.class);
            default:
                // Same lookup as type 2.
                return DiAdLayer.tryGetOrNull(constructor, (String) input, AdPresenterBuilder.class);
        }
    }
}
