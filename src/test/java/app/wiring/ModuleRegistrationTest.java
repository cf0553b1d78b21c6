/*
 * Robolectric tests for ModuleRegistrationConsumer, whose integer kind chooses what it does with
 * the object it is given. Some kinds register factories on a DI registry, and a DiConstructor
 * built on that registry must then resolve the listed types and names. Other kinds act on a
 * presenter, a browser controller, a view or an impression callback. The second test also drives
 * SingleTimerListener. Callback effects go into the shared calls list so their order can be
 * checked at the end.
 */
package app.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import app.timer.SingleTimerListener;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.browser.BrowserController;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.util.notifier.SingleTimer;
import com.smaato.sdk.image.ad.ImageInterstitialPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModuleRegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects every callback in firing order for the final assertion of the second test.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void coreAndBannerRegistrationsBuildTheirParts() {
        DiRegistry registry = new DiRegistry();
        // The application and logger are registered up front; the logger factory is allowed to
        // return null.
        registry.registerFactory(Application.class, di -> app);
        registry.registerFactory(Logger.class, di -> null);
        // Each of these kinds is applied to the same registry. The test checks only the combined
        // result, not which kind registers what.
        for (int kind : new int[] {0, 5, 6, 16, 18, 19, 20, 22, 23, 24}) {
            new ModuleRegistrationConsumer(kind).accept(registry);
        }
        DiConstructor di = new DiConstructor(registry);
        assertNotNull(di.get(BannerViewLoader.class));
        assertNotNull(di.get("BANNER_AUTO_RELOAD_CONFIG", AutoReloadPolicy.class));
        assertNotNull(di.get("BannerModuleInterface", AdLoadersRegistry.class));
        // The factories must hand back the platform's own instances, so identity is checked, not
        // just non-null.
        assertSame(PreferenceManager.getDefaultSharedPreferences(app), di.get("default_SharedPreferences", SharedPreferences.class));
        assertSame(app.getSystemService(TelephonyManager.class), di.get(TelephonyManager.class));
        // Two lookups of the "soma" client return the same instance, so it acts as a singleton
        // within one DiConstructor.
        assertSame(di.get("soma", HttpClient.class), di.get("soma", HttpClient.class));
        assertEquals(StandardCharsets.UTF_8, di.get("resource_loader_di_layer", Charset.class));
    }

    @Test
    public void actionsReleaseQueueCloseAndDriveTheBrowser() {
        // A presenter built from nulls is enough for kind 2, which must mark it released.
        ImageInterstitialPresenter presenter = new ImageInterstitialPresenter(null, null, null, null, null);
        new ModuleRegistrationConsumer(2).accept(presenter);
        assertTrue(presenter.released);

        BrowserController browser = new BrowserController();
        browser.b.c = new WebView(app);
        new ModuleRegistrationConsumer(14).accept(browser);
        // Kind 14 then kind 13 must record "stop" then "sync", in that order.
        new ModuleRegistrationConsumer(13).accept(browser);
        assertEquals(List.of("stop", "sync"), browser.b.b.calls);
        browser.browserView = () -> calls.add("closed");
        // Kind 8 calls the view's close action, which adds "closed". Kind 12 then sets browserView
        // to null.
        new ModuleRegistrationConsumer(8).accept(browser.browserView);
        new ModuleRegistrationConsumer(12).accept(browser);
        assertNull(browser.browserView);

        // Kinds 17 and 29 must each fire the impression callback they are given, adding one entry
        // apiece.
        new ModuleRegistrationConsumer(17).accept((com.smaato.sdk.core.csm.CsmAdInteractor.Callback) () -> calls.add("csm impression"));
        new ModuleRegistrationConsumer(29).accept((com.smaato.sdk.image.ad.ImageAdInteractor.Callback) () -> calls.add("image impression"));
        SingleTimer timer = new SingleTimer();
        new SingleTimerListener(timer, () -> calls.add("time")).onTimePassed();
        assertTrue(timer.e);
        // A listener with a null action must not throw and adds nothing, so "time" appears only
        // once.
        new SingleTimerListener(timer, null).onTimePassed();
        assertEquals(List.of("closed", "csm impression", "image impression", "time"), calls);
    }
}
