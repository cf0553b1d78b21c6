package ad.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import org.junit.Test;

import java.util.List;

public class DiFactoriesTest {
    private static class CsmModule implements BannerCsmModuleInterface {
        public String moduleDiName() { return "csm"; }
        public ClassFactory getAdLoaderPluginFactory() { return null; }
    }

    private final CsmModule module = new CsmModule();
    private final DiRegistry registry = new DiRegistry();

    private DiConstructor di() {
        registry.registerFactory(Logger.class, di -> null);
        registry.registerFactory(BeaconTracker.class, di -> new BeaconTracker());
        registry.registerFactory(OneTimeActionFactory.class, di -> new OneTimeActionFactory());
        registry.registerFactory(AppBackgroundDetector.class, di -> new AppBackgroundDetector());
        registry.registerFactory("csm", StateMachine.class, di -> new StateMachine());
        registry.registerFactory("csm", ImpressionDetector.class, di -> new ImpressionDetector());
        registry.registerFactory("csm", VisibilityPrivateConfig.class, di -> new VisibilityPrivateConfig(0.5, 1000));
        return new DiConstructor(registry);
    }

    @Test
    public void csmFactoriesBuildTheInteractorAndTrackerCreatorFromTheModulesRegistrations() {
        DiConstructor di = di();
        CsmAdObject ad = new CsmAdObject(null, "https://passback");
        CsmAdInteractor interactor = ((CsmAdInteractorProvider) new BannerCsmFactory(module, 0).get(di)).apply(ad);
        assertSame(ad, interactor.getAdObject());
        assertTrue(interactor.stateMachine != null && interactor.impressionDetector != null && interactor.beaconTracker != null);
        VisibilityTrackerCreator creator = (VisibilityTrackerCreator) new BannerCsmFactory(module, 1).get(di);
        assertEquals(0.5, creator.visibilityRatio, 0);
        assertEquals(1000, creator.visibilityTimeMillis);
        assertEquals("csm", creator.moduleName);
    }

    @Test
    public void loaderPluginsNeedAnInitialisedModuleAndLookUpPluginsByModuleName() {
        DiConstructor di = di();
        BannerModuleInterface banner = new BannerModuleInterface();
        try {
            banner.getAdLoaderPluginFactory().get(di);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("init() method should have been called first for this module: smaato-sdk-banner", e.getMessage());
        }
        banner.a = List.of(module);
        registry.registerFactory("smaato-sdk-banner", com.smaato.sdk.core.api.AdRequestExtrasProvider.class, d -> null);
        BannerAdLoaderPlugin plugin = (BannerAdLoaderPlugin) banner.getAdLoaderPluginFactory().get(di);
        assertSame(banner.a, plugin.modules);
        assertNull(plugin.pluginLookup.apply(module));
        AdLoaderPlugin registered = new AdLoaderPlugin() { };
        registry.registerFactory("csm", AdLoaderPlugin.class, d -> registered);
        assertSame(registered, plugin.pluginLookup.apply(module));
        assertNull(new AdPresenterLookup(di, 6).apply(null));

        InterstitialModuleInterface interstitial = new InterstitialModuleInterface();
        interstitial.a = List.<AdPresenterModuleInterface>of(module);
        registry.registerFactory("smaato-sdk-interstitial", com.smaato.sdk.core.api.AdRequestExtrasProvider.class, d -> null);
        InterstitialAdLoaderPlugin interstitialPlugin = (InterstitialAdLoaderPlugin) interstitial.getAdLoaderPluginFactory().get(di);
        assertSame(registered, interstitialPlugin.pluginLookup.apply(module));
        assertSame(InterstitialModuleInterface.d, interstitialPlugin.formatResolver.formats);
    }

    @Test
    public void theApplicationBindingIsTheModuleItself() {
        Application application = new Application();
        assertSame(application, new ModuleClassFactory(application, 2).get(di()));
    }
}
