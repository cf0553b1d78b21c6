/*
 * Tests TypedConsumer, whose action is chosen by an integer kind and applied to an object captured
 * at construction together with the value passed to accept. The first test uses registration kinds
 * that fill a DiRegistry with a module's bindings under the module's name, then checks what a
 * DiConstructor resolves from it. The second runs action kinds on a banner loader, an image
 * interactor, a rich-media presenter, a scheduler, MRAID error and state callbacks, a dialog
 * holder, the in-app browser and VAST model builders, checking each side effect. Robolectric
 * supplies the Android views, dialogs and application these need.
 */
package ad.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.webkit.WebView;

import app.callbacks.MraidCallbacksTest;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.browser.BrowserController;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter$AttachListener;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.WebViewHolder;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Verification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

@RunWith(RobolectricTestRunner.class)
public class TypedConsumerTest {
    /**
     * One stub implements both the banner and the rewarded CSM interfaces, so the banner
     * registration (kind 1) and the rewarded one (kind 17) can run on the same module named "csm".
     */
    private static class Csm implements BannerCsmModuleInterface, RewardedCsmModuleInterface {
        public String moduleDiName() { return "csm"; }
        public ClassFactory getAdLoaderPluginFactory() { return null; }
        public boolean isFormatSupported(com.smaato.sdk.core.ad.AdFormat f, Class<? extends com.smaato.sdk.core.ad.AdPresenter> t) { return false; }
    }

    @Test
    public void moduleRegistrationsResolveUnderTheModulesName() {
        DiRegistry registry = new DiRegistry();
        // These four unnamed services are the shared parts the module's bindings draw on when
        // resolved.
        registry.registerFactory(Logger.class, di -> null);
        registry.registerFactory(BeaconTracker.class, di -> new BeaconTracker());
        registry.registerFactory(OneTimeActionFactory.class, di -> new OneTimeActionFactory());
        registry.registerFactory(AppBackgroundDetector.class, di -> new AppBackgroundDetector());
        new TypedConsumer(new Csm(), 1).accept(registry);
        DiConstructor di = new DiConstructor(registry);
        CsmAdObject ad = new CsmAdObject(null, null);
        // The resolved provider builds an interactor around the given ad object and gives it an
        // impression detector.
        CsmAdInteractor interactor = di.get("csm", CsmAdInteractorProviderFunction.class).apply(ad);
        assertSame(ad, interactor.getAdObject());
        assertNotNull(interactor.impressionDetector);
        // Kind 1 also registers a default visibility config of 0.5 ratio and 1000 ms, and the
        // "csm" tracker creator carries the 1000 ms.
        assertEquals(0.5, di.get("csm", VisibilityPrivateConfig.class).getVisibilityRatio(), 0);
        assertEquals(1000, di.get("csm", VisibilityTrackerCreator.class).visibilityTimeMillis);

        DiRegistry rewarded = new DiRegistry();
        // The rewarded registrations go into a copy of the banner registry. Their provider also
        // wraps the given ad object.
        rewarded.addFrom(registry);
        new TypedConsumer(new Csm(), 17).accept(rewarded);
        assertSame(ad, new DiConstructor(rewarded).get("csm", CsmAdInteractorProviderFunction.class).apply(ad).getAdObject());

        new TypedConsumer(new ImageModuleInterface(), 13).accept(registry);
        // The constructor is rebuilt after the image module's kind 13 registrations are added.
        di = new DiConstructor(registry);
        // Two lookups return the same ResourceLoader, so within one constructor it behaves as a
        // single shared instance.
        assertSame(di.get("ImageModuleInterface", ResourceLoader.class), di.get("ImageModuleInterface", ResourceLoader.class));
        // The image module's network executor is registered under the module name followed by a
        // suffix, not under the bare module name.
        assertNotNull(di.get("ImageModuleInterfaceRESOURCE_LOADING_NETWORK_EXECUTOR", ExecutorService.class));
        assertEquals("ImageModuleInterface", di.get("ImageModuleInterface", VisibilityTrackerCreator.class).moduleName);
    }

    @Test
    public void actionsActOnTheCapturedObjectWithTheValue() {
        BannerViewLoader loader = new BannerViewLoader();
        Runnable reload = () -> { };
        loader.k.set(reload);
        // Kind 2 applies the DEFAULT interval to the loader: its reload timer ends up with 60 and
        // with the runnable the test placed just above.
        new TypedConsumer(AutoReloadInterval.DEFAULT, 2).accept(loader);
        assertEquals(60, loader.reloadTimer.interval);
        assertSame(reload, loader.reloadTimer.action);

        BeaconTrackerAdQualityViolationUtils violations = new BeaconTrackerAdQualityViolationUtils();
        // Kind 12 reports the accepted exception as a violation. Element 1 of the report holds the
        // ad's impression URLs, ["imp"].
        new TypedConsumer(new ImageAdInteractor(null, new ImageAdObject(new SomaApiContext(), List.of("imp"), List.of("click")), null, null, null, null, null, violations), 12)
                .accept(new Exception());
        assertEquals(List.of("imp"), violations.reports.get(0)[1]);

        RichMediaInterstitialPresenter presenter = new RichMediaInterstitialPresenter(null, null, null, null, null, null, null);
        RichMediaAdContentView view = new RichMediaAdContentView(RuntimeEnvironment.getApplication());
        presenter.m = new WeakReference<>(view);
        // Kind 19 with an attach listener clears the presenter's weak view reference and destroys
        // the view it is given.
        new TypedConsumer(new RichMediaInterstitialPresenter$AttachListener(presenter), 19).accept(view);
        assertNull(presenter.m.get());
        assertTrue(view.destroyed);

        RepeatableActionScheduler scheduler = new RepeatableActionScheduler();
        scheduler.e = 200;
        List<String> ran = new ArrayList<>();
        // Kind 20 runs the given runnable once right away and records 200, the value set above, as
        // the third element of its posted entry.
        new TypedConsumer(new RepeatableActionScheduler$a(scheduler), 20).accept((Runnable) () -> ran.add("ran"));
        assertEquals(List.of("ran"), ran);
        assertEquals(200L, scheduler.b.posted.get(0)[2]);

        // Kind 21 passes "setResizeProperties" and the exception's message to the error listener.
        // Kind 24 passes the EXPANDED state to the MRAID callback.
        new TypedConsumer(new MraidException("too big"), 21).accept((com.smaato.sdk.richmedia.mraid.bridge.ErrorListener) (c, m) -> ran.add(c + " " + m));
        MraidCallbacksTest mraid = new MraidCallbacksTest();
        new TypedConsumer(MraidStateMachineFactory.State.EXPANDED, 24).accept(mraid.callback);
        assertEquals(List.of("ran", "setResizeProperties too big"), ran);
        assertEquals(List.of("state EXPANDED"), mraid.calls);

        WebViewHolder holder = new WebViewHolder();
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        dialog.show();
        holder.webView = dialog;
        // Kind 27 dismisses the showing dialog and clears the holder's reference to it.
        new TypedConsumer(holder, 27).accept(dialog);
        assertFalse(dialog.isShowing());
        assertNull(holder.webView);

        SmaatoSdkBrowserActivity browser = new SmaatoSdkBrowserActivity();
        browser.webView = new WebView(RuntimeEnvironment.getApplication());
        BrowserController browserPresenter = new BrowserController();
        // Kind 5 gives the browser controller the activity as its view, and passes the activity's
        // WebView on as well.
        new TypedConsumer(browser, 5).accept(browserPresenter);
        assertSame(browser, browserPresenter.browserView);
        assertSame(browser.webView, browserPresenter.b.c);

        CompanionAds.Builder companions = new CompanionAds.Builder();
        // Kinds 28 and 29 store the accepted value in the builder's required and vendor fields.
        new TypedConsumer(companions, 28).accept(CompanionAds.Required.ALL);
        Verification.Builder verification = new Verification.Builder();
        new TypedConsumer(verification, 29).accept("vendor");
        assertEquals(CompanionAds.Required.ALL, companions.required);
        assertEquals("vendor", verification.vendor);
    }
}
