/*
 * Checks that RichMediaConsumer, built with an int kind, acts differently depending on that kind
 * and on the argument it is handed. One test passes six kinds the same DiRegistry and then
 * resolves what they registered through a DiConstructor. The other applies further kinds to a
 * presenter, a button, listener lambdas and an MRAID callback, and records each effect in the
 * shared calls list or in the mraid test's own list. Expected lists are compared whole, so both
 * the order and the exact text of every call matter.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import app.callbacks.MraidCallbacksTest;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.image.ad.ImageInterstitialPresenter;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import rewardedmodule.RewardedAdService;

@RunWith(RobolectricTestRunner.class)
public class RichMediaActionsTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void registrationKindsMakeWhatTheyRegister() {
        DiRegistry registry = new DiRegistry();
        // The Logger factory returns null, so any registered factory that looks up a Logger gets a
        // value instead of hitting an unregistered type.
        registry.registerFactory(com.smaato.sdk.core.log.Logger.class, di -> null);
        // Every kind receives the same registry, so all registrations pile up in it before the
        // container is built from it.
        for (int kind : new int[] {1, 11, 13, 15, 26, 27}) {
            new RichMediaConsumer(kind).accept(registry);
        }
        DiConstructor di = new DiConstructor(registry);
        assertNotNull(di.get(BaseWebViewClient.class));
        assertNotNull(di.get(BaseWebChromeClient.class));
        // Two lookups must return the very same instance, so this registration must share one
        // object rather than build one per get; the same check is applied to AudioVolumeObserver
        // below.
        assertSame(di.get(NativeAdRepository.class), di.get(NativeAdRepository.class));
        assertNotNull(di.get(RewardedAdService.class));
        assertNotNull(di.get("RewardedAdModuleInterface", SharedKeyValuePairsHolder.class));
        assertNotNull(di.get("RewardedAdModuleInterface", AdLoadersRegistry.class));
        assertNotNull(di.get("RewardedAdModuleInterface.RewardedAdLoadExecutioner", ExecutorService.class));
        assertSame(di.get(AudioVolumeObserver.class), di.get(AudioVolumeObserver.class));
    }

    @Test
    public void actionKindsActOnTheirArgument() {
        ImageInterstitialPresenter presenter = new ImageInterstitialPresenter(null, null, null, null, null);
        new RichMediaConsumer(7).accept(presenter);
        new RichMediaConsumer(8).accept(presenter);
        // Kinds 7 and 8 act on one presenter, and both flags must be set afterwards.
        assertTrue(presenter.released && presenter.errored);
        ImageButton button = new ImageButton(RuntimeEnvironment.getApplication());
        // Starting from GONE means the assertion below can only pass if kind 9 changed the
        // visibility.
        button.setVisibility(View.GONE);
        new RichMediaConsumer(9).accept(button);
        assertEquals(View.VISIBLE, button.getVisibility());

        BannerAdPresenter.Listener banner = new BannerAdPresenter.Listener() {
            public void onAdClosed() { calls.add("closed"); }
            public void onAdResized() { calls.add("resized"); }
            public void onAdError(BannerAdPresenter p) { }
            public void onAdClicked(BannerAdPresenter p) { }
            public void onAdImpressed(BannerAdPresenter p) { }
            public void onTTLExpired(BannerAdPresenter p) { }
        };
        new RichMediaConsumer(17).accept(banner);
        new RichMediaConsumer(18).accept(banner);
        new RichMediaConsumer(25).accept((VisibilityTrackerListener) () -> calls.add("visible"));
        new RichMediaConsumer(28).accept((BiConsumer) (event, value) -> calls.add(event + " " + value));
        // The last entry shows that kind 28 calls the BiConsumer with the event UNLOAD and a null
        // value, after the two banner calls and the visibility call.
        assertEquals(List.of("closed", "resized", "visible", "UNLOAD null"), calls);

        MraidCallbacksTest mraid = new MraidCallbacksTest();
        new RichMediaConsumer(29).accept(mraid.callback);
        // Kind 29 reports an open with the message "An empty URL received" to the MRAID callback,
        // and nothing else reaches that list.
        assertEquals(List.of("open: An empty URL received"), mraid.calls);
    }
}
