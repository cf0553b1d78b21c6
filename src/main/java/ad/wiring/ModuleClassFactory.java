/*
 * Builds module-level objects for the DI container, with the int fixed at construction selecting
 * among seven recipes: a banner or interstitial CSM handler, a banner or interstitial ad loader
 * plugin, the Application itself, an AppConfigChecker, or an image-module
 * VisibilityTrackerCreator. The untyped module field is cast to the interface each recipe expects,
 * so type and module must be paired correctly. The loader-plugin recipes require the module's
 * presenter module list to be set first and pass an AdPresenterLookup so the plugin can find each
 * presenter module's AdLoaderPlugin. The CSM recipes discover network event implementations
 * through ServiceLoader, using the Application's class loader.
 */
package ad.wiring;

import android.app.Application;

import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.InterstitialServerAdFormatResolvingFunction;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import interstitial.InterstitialCsmHandler;

import java.util.List;
import java.util.ServiceLoader;

/**
 * DI factory for module-scoped objects; {@code type} selects which object is built from {@code module}.
 */
public final class ModuleClassFactory implements ClassFactory {

    public final int type;
    /**
     * Typed as Object so one class serves every recipe; a mismatched type and module pairing fails
     * with ClassCastException in get.
     */
    public final Object module;

    public ModuleClassFactory(Object module, int type) {
        this.type = type;
        this.module = module;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (type) {
            case 0:
                final BannerCsmModuleInterface moduleInterface = ((BannerCsmModuleInterface) module);

                // Both the interactor provider and the tracker creator are looked up under the
                // banner CSM module's DI name, so they must be registered in that scope.
                final Function<CsmAdObject, CsmAdInteractor> interactorProviderFunction = diConstructor.get(moduleInterface.moduleDiName(), CsmAdInteractorProviderFunction.class);
                final VisibilityTrackerCreator bannerCsmVisibilityTrackerCreator = diConstructor.get(moduleInterface.moduleDiName(), VisibilityTrackerCreator.class);
                // ServiceLoader.load is lazy: implementations on the app's class loader are
                // located and instantiated only when the handler iterates the loader.
                final ServiceLoader<SMABannerNetworkEvent> smaBannerNetworkEvents = ServiceLoader.load(SMABannerNetworkEvent.class, diConstructor.get(Application.class).getClassLoader());
                final CsmAdResponseParser parser = diConstructor.get(CsmAdResponseParser.class);
                final Logger logger = DiLogLayer.getLoggerFrom(diConstructor);
                return new BannerCsmHandler(
                        interactorProviderFunction,
                        bannerCsmVisibilityTrackerCreator,
                        smaBannerNetworkEvents,
                        parser,
                        logger);
            case 1:
                final BannerModuleInterface bannerModuleInterface = (BannerModuleInterface) module;

                final List<AdPresenterModuleInterface> adPresenterModuleInterfaces = bannerModuleInterface.a;
                // A null list means the module has not been initialized, so building stops here
                // instead of producing a plugin with no presenter modules to search.
                if (adPresenterModuleInterfaces == null) {
                    throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-banner");
                }
                // Type 1 makes the lookup read each entry's moduleDiName() and request its
                // AdLoaderPlugin.
                final NullableFunction adPresenterLookupFunction = new AdPresenterLookup(diConstructor, 1);

                return new BannerAdLoaderPlugin(adPresenterModuleInterfaces, adPresenterLookupFunction, BannerModuleInterface.d, bannerModuleInterface.c, diConstructor.get(bannerModuleInterface.moduleDiName(), AdRequestExtrasProvider.class));
            case 2:
                // The module object itself is returned, so this recipe needs the factory to have
                // been built with the Application instance.
                return ((Application) module);
            case 3:
                final ExpectedManifestEntries expectedManifestEntries = (ExpectedManifestEntries) module;
                return new AppConfigChecker(
                        DiLogLayer.getLoggerFrom(diConstructor),
                        expectedManifestEntries,
                        diConstructor.get(AppMetaData.class)
                );
            case 4:
                final ImageModuleInterface imageModuleInterface = ((ImageModuleInterface) module);
                // Built the same way as BannerCsmFactory's tracker branch, but keyed by the image
                // module's DI name.
                final VisibilityPrivateConfig config = diConstructor.get(imageModuleInterface.moduleDiName(), VisibilityPrivateConfig.class);
                return new VisibilityTrackerCreator(DiLogLayer.getLoggerFrom(diConstructor), config.getVisibilityRatio(), config.getVisibilityTimeMillis(), diConstructor.get(AppBackgroundDetector.class), imageModuleInterface.moduleDiName());
            case 5:
                // Unlike the banner CSM handler, the interstitial handler receives no visibility
                // tracker creator.
                final Function<CsmAdObject, CsmAdInteractor> interstitialCsmInteractorProviderFunction = diConstructor.get(((InterstitialCsmModuleInterface) module).moduleDiName(), CsmAdInteractorProviderFunction.class);
                final ServiceLoader<SMAInterstitialNetworkEvent> networkEvents = ServiceLoader.load(SMAInterstitialNetworkEvent.class, diConstructor.get(Application.class).getClassLoader());
                final CsmAdResponseParser interstitialCsmAdResponseParser = diConstructor.get(CsmAdResponseParser.class);
                return new InterstitialCsmHandler(
                        interstitialCsmInteractorProviderFunction,
                        networkEvents,
                        interstitialCsmAdResponseParser,
                        DiLogLayer.getLoggerFrom(diConstructor));

            default:
                final InterstitialModuleInterface mif = (InterstitialModuleInterface) module;

                final List<AdPresenterModuleInterface> modules = mif.a;
                // The same guard as the banner plugin, with the interstitial module named in the
                // message.
                if (modules == null) {
                    throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-interstitial");
                }
                // Type 4 performs the same AdLoaderPlugin lookup as type 1.
                final NullableFunction lookupFunction = new AdPresenterLookup(diConstructor, 4);

                final InterstitialServerAdFormatResolvingFunction adFormatResolvingFunction = new InterstitialServerAdFormatResolvingFunction(InterstitialModuleInterface.d);
                // InterstitialModuleInterface.d is passed both to the format resolver and directly
                // to the plugin.
                return new InterstitialAdLoaderPlugin(modules, lookupFunction, adFormatResolvingFunction, diConstructor.get(mif.moduleDiName(), AdRequestExtrasProvider.class), InterstitialModuleInterface.d, mif.c);
        }
    }
}
