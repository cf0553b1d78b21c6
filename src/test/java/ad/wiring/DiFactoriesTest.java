/*
 * Tests the DI factories that build ad objects from DiConstructor registrations. It covers the CSM
 * interactor provider and visibility tracker creator, the loader plugins of the banner and
 * interstitial modules, the application binding, format-support checks, dimension-to-name mapping,
 * interactor makers, and banner presenter builders looked up by name. di() adds the shared unnamed
 * services and the "csm"-named state machine, impression detector and visibility config, then
 * wraps the shared registry. Some tests register more factories before di() and some after,
 * relying on the returned constructor to see later registrations too.
 */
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
import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import app.ad.wiring.BannerImageAdInteractorFactory;
import app.richmedia.wiring.RichMediaAdInteractorFactory;
import app.wiring.AdFunction;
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
    /**
     * Stub presenter module named "csm". It has no loader plugin factory and reports support only
     * for the InterstitialAdPresenter type, whatever the format, which gives the format checks
     * exactly one positive case.
     */
    private static class CsmModule implements BannerCsmModuleInterface {
        public String moduleDiName() { return "csm"; }
        public ClassFactory getAdLoaderPluginFactory() { return null; }
        public boolean isFormatSupported(AdFormat f, Class<? extends AdPresenter> type) { return type == InterstitialAdPresenter.class; }
    }

    private final CsmModule module = new CsmModule();
    /**
     * A new registry for each test method, because JUnit creates a fresh instance per test.
     */
    private final DiRegistry registry = new DiRegistry();

    /**
     * Registrations added to registry after this call still resolve through the returned
     * constructor, as the loader plugin test shows when it finds a plugin registered afterwards.
     */
    private DiConstructor di() {
        // Logger resolves to null, and the tests pass without a real one.
        registry.registerFactory(Logger.class, di -> null);
        registry.registerFactory(BeaconTracker.class, di -> new BeaconTracker());
        registry.registerFactory(OneTimeActionFactory.class, di -> new OneTimeActionFactory());
        registry.registerFactory(AppBackgroundDetector.class, di -> new AppBackgroundDetector());
        // These three are registered under "csm" to match the stub's moduleDiName, so
        // module-scoped lookups for the stub find them.
        registry.registerFactory("csm", StateMachine.class, di -> new StateMachine());
        registry.registerFactory("csm", ImpressionDetector.class, di -> new ImpressionDetector());
        // The 0.5 ratio and 1000 ms are the values the tracker creator assertions expect to see
        // passed through.
        registry.registerFactory("csm", VisibilityPrivateConfig.class, di -> new VisibilityPrivateConfig(0.5, 1000));
        return new DiConstructor(registry);
    }

    @Test
    public void csmFactoriesBuildTheInteractorAndTrackerCreatorFromTheModulesRegistrations() {
        DiConstructor di = di();
        CsmAdObject ad = new CsmAdObject(null, "https://passback");
        // Kind 0 yields a provider that, given an ad object, builds an interactor around that same
        // object, using the module's state machine and impression detector and the shared beacon
        // tracker.
        CsmAdInteractor interactor = ((CsmAdInteractorProvider) new BannerCsmFactory(module, 0).get(di)).apply(ad);
        assertSame(ad, interactor.getAdObject());
        assertTrue(interactor.stateMachine != null && interactor.impressionDetector != null && interactor.beaconTracker != null);
        // Kind 1 yields a tracker creator that carries the "csm" visibility config values and the
        // module name.
        VisibilityTrackerCreator creator = (VisibilityTrackerCreator) new BannerCsmFactory(module, 1).get(di);
        assertEquals(0.5, creator.visibilityRatio, 0);
        assertEquals(1000, creator.visibilityTimeMillis);
        assertEquals("csm", creator.moduleName);
    }

    @Test
    public void loaderPluginsNeedAnInitialisedModuleAndLookUpPluginsByModuleName() {
        DiConstructor di = di();
        BannerModuleInterface banner = new BannerModuleInterface();
        // Before the module's list is assigned, building the loader plugin throws
        // IllegalStateException, and the message names the module "smaato-sdk-banner".
        try {
            banner.getAdLoaderPluginFactory().get(di);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("init() method should have been called first for this module: smaato-sdk-banner", e.getMessage());
        }
        // After the stub list is assigned, the build succeeds and the plugin keeps that same list
        // instance.
        banner.a = List.of(module);
        registry.registerFactory("smaato-sdk-banner", com.smaato.sdk.core.api.AdRequestExtrasProvider.class, d -> null);
        BannerAdLoaderPlugin plugin = (BannerAdLoaderPlugin) banner.getAdLoaderPluginFactory().get(di);
        assertSame(banner.a, plugin.modules);
        // The plugin looks up a loader plugin by the module's name. It returns null until an
        // AdLoaderPlugin is registered under "csm", then returns exactly that instance, even
        // though it was registered after di().
        assertNull(plugin.pluginLookup.apply(module));
        AdLoaderPlugin registered = new AdLoaderPlugin() { };
        registry.registerFactory("csm", AdLoaderPlugin.class, d -> registered);
        assertSame(registered, plugin.pluginLookup.apply(module));
        // A kind 6 lookup with a null name returns null.
        assertNull(new AdPresenterLookup(di, 6).apply(null));

        InterstitialModuleInterface interstitial = new InterstitialModuleInterface();
        interstitial.a = List.<AdPresenterModuleInterface>of(module);
        registry.registerFactory("smaato-sdk-interstitial", com.smaato.sdk.core.api.AdRequestExtrasProvider.class, d -> null);
        // The interstitial module's plugin uses the same name-based lookup, so it finds the plugin
        // already registered under "csm".
        InterstitialAdLoaderPlugin interstitialPlugin = (InterstitialAdLoaderPlugin) interstitial.getAdLoaderPluginFactory().get(di);
        assertSame(registered, interstitialPlugin.pluginLookup.apply(module));
        assertSame(InterstitialModuleInterface.d, interstitialPlugin.formatResolver.formats);
    }

    @Test
    public void theApplicationBindingIsTheModuleItself() {
        Application application = new Application();
        // Kind 2 returns the Application it was constructed with, unchanged.
        assertSame(application, new ModuleClassFactory(application, 2).get(di()));
    }

    @Test
    public void formatSupportAsksEachPresenterModuleAndDimensionsMapToRequestNames() {
        BannerModuleInterface banner = new BannerModuleInterface();
        try {
            // Kind 0 on a banner module whose list is unset throws, just as the plugin factory
            // does.
            new AdFunction(banner, 0).apply(AdFormat.INTERSTITIAL);
            fail();
        } catch (IllegalStateException expected) {
        }
        banner.a = List.of(module);
        // With the stub module in place, the banner module answers false for INTERSTITIAL.
        // FormatSupportPredicate kind 1 asks the stub directly and gets true.
        assertEquals(false, new AdFunction(banner, 0).apply(AdFormat.INTERSTITIAL));
        assertTrue(new app.wiring.FormatSupportPredicate(AdFormat.INTERSTITIAL, 1).test(module));
        // Kind 1 wrapping an AdRequestMapper turns a dimension into its request name, for example
        // MEDIUM_RECTANGLE becomes "medrect" and FULLSCREEN_LANDSCAPE becomes "full_480x320".
        assertEquals("medrect", new AdFunction(new AdRequestMapper(), 1).apply(AdDimension.MEDIUM_RECTANGLE));
        assertEquals("full_480x320", new AdFunction(new AdRequestMapper(), 1).apply(AdDimension.FULLSCREEN_LANDSCAPE));
    }

    @Test
    public void interactorMakersTakeTheStateMachineNamedForThemAndTheModulesDetector() {
        registry.registerFactory("banner state", StateMachine.class, di -> new StateMachine());
        registry.registerFactory(LinkHandler.class, di -> new LinkHandler());
        registry.registerFactory(BeaconTrackerAdQualityViolationUtils.class, di -> new BeaconTrackerAdQualityViolationUtils());
        registry.registerFactory(AdQualityViolationReporter.class, di -> new AdQualityViolationReporter());
        registry.registerFactory(ApiParams.class, di -> new ApiParams());
        ImpressionDetector imageDetector = new ImpressionDetector();
        ImpressionDetector richMediaDetector = new ImpressionDetector();
        // Detectors are registered under the module class name joined with the format, for example
        // "ImageModuleInterface" plus "bannerImage". Three distinct instances let the asserts show
        // which one each factory chose.
        registry.registerFactory("ImageModuleInterfacebannerImage", ImpressionDetector.class, di -> imageDetector);
        registry.registerFactory("RichMediaModuleInterfaceinterstitialRichMedia", ImpressionDetector.class, di -> richMediaDetector);
        ImpressionDetector bannerDetector = new ImpressionDetector();
        registry.registerFactory("RichMediaModuleInterfacebannerRichMedia", ImpressionDetector.class, di -> bannerDetector);
        DiConstructor di = di();
        ImageAdObject imageAd = new ImageAdObject(null, List.of(), List.of());
        // The image factory takes its state machine by the name it is given ("banner state",
        // registered above) and its detector by the image banner name.
        ImageAdInteractor image = (ImageAdInteractor) new BannerImageAdInteractorFactory(di, "banner state").apply(imageAd);
        assertSame(imageAd, image.i);
        assertSame(imageDetector, image.impressionDetector);
        assertTrue(image.stateMachine != null && image.linkHandler != null && image.j != null);
        // Given "csm", the rich-media factory uses the csm state machine from di() and takes the
        // interstitial rich-media detector.
        RichMediaAdInteractor richMedia = (RichMediaAdInteractor) new RichMediaAdInteractorFactory(di, "csm").apply(new RichMediaAdObject(null, List.of(), List.of()));
        assertSame(richMediaDetector, richMedia.impressionDetector);
        assertTrue(richMedia.stateMachine != null && richMedia.f != null && richMedia.apiParams != null);
        // Kind 4 returns a Function that builds rich-media interactors with the banner rich-media
        // detector, and it does so even for a null ad object. Kind 0 returns one that builds image
        // interactors with the image banner detector.
        Object bannerMaker = new app.ad.wiring.AdModuleClassFactory("csm", 4).get(di);
        assertSame(bannerDetector, ((RichMediaAdInteractor) ((com.smaato.sdk.core.util.fi.Function) bannerMaker).apply(null)).impressionDetector);
        Object imageMaker = new app.ad.wiring.AdModuleClassFactory("banner state", 0).get(di);
        assertSame(imageDetector, ((ImageAdInteractor) ((com.smaato.sdk.core.util.fi.Function) imageMaker).apply(imageAd)).impressionDetector);
    }

    @Test
    public void bannerBuildersAreFoundByNameWithTheInteractorMakerRegisteredForTheirFormat() {
        // Identity lambdas stand in for interactor makers; the test only checks which instance
        // each builder received.
        com.smaato.sdk.image.ad.DiImageAdLayer.a_2 imageMaker = o -> o;
        com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer.a_2 richMediaMaker = o -> o;
        registry.registerFactory("ImageModuleInterfacebannerImage", com.smaato.sdk.image.ad.DiImageAdLayer.a_2.class, di -> imageMaker);
        registry.registerFactory("RichMediaModuleInterfacebannerRichMedia", com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer.a_2.class, di -> richMediaMaker);
        // Every part the builders resolve under "banner" is registered as null. Builders can then
        // be created, and only the interactor maker they picked up is checked.
        for (Class<?> type : new Class<?>[] {com.smaato.sdk.image.ad.ImageAdResponseParser.class, VisibilityTrackerCreator.class,
                com.smaato.sdk.core.resourceloader.ResourceLoader.class, com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser.class,
                com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator.class, com.smaato.sdk.richmedia.mraid.MraidConfigurator.class}) {
            registry.registerFactory("banner", (Class) type, di -> null);
        }
        for (Class<?> type : new Class<?>[] {com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils.class,
                com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker.class, com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker.class,
                app.richmedia.wiring.RichMediaSupportImpl.class, com.smaato.sdk.richmedia.ad.LoadedWebViewCache.class,
                com.smaato.sdk.richmedia.util.HtmlPlayerUtils.class}) {
            registry.registerFactory((Class) type, di -> null);
        }
        // Kinds 0 and 2 are registered as AdPresenterBuilder factories under "bannerImage" and
        // "bannerHtml", which is how the name lookups below find them.
        registry.registerFactory("bannerImage", com.smaato.sdk.core.ad.AdPresenterBuilder.class, new app.ad.wiring.BannerClassFactory("banner", 0));
        registry.registerFactory("bannerHtml", com.smaato.sdk.core.ad.AdPresenterBuilder.class, new app.ad.wiring.BannerClassFactory("banner", 2));
        DiConstructor di = di();
        // Lookup kinds 2 and 7 return the builder registered under the given name, each holding
        // the maker registered for its format. A name with no registration, "bannerVideo", gives
        // null.
        assertSame(imageMaker, ((app.ad.wiring.BannerImageAdPresenterBuilder) new AdPresenterLookup(di, 2).apply("bannerImage")).interactorMaker);
        assertSame(richMediaMaker, ((com.smaato.sdk.richmedia.ad.BannerHtmlPlayerAdPresenterBuilder) new AdPresenterLookup(di, 7).apply("bannerHtml")).interactorMaker);
        assertNull(new AdPresenterLookup(di, 2).apply("bannerVideo"));
        // Kind 4 returns a QualifiedModuleFactory that carries the qualifier passed in.
        assertEquals("banner", ((app.module.wiring.QualifiedModuleFactory) new app.ad.wiring.BannerClassFactory("banner", 4).get(di)).qualifier);
    }
}
