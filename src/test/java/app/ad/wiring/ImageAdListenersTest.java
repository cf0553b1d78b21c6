package app.ad.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.image.ad.a_2;
import com.smaato.sdk.image.ad.c_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ImageAdListenersTest {
    private final List<String> calls = new ArrayList<>();

    private class Interstitial implements InterstitialAdPresenter.Listener {
        public void onOpen(InterstitialAdPresenter p) { calls.add("open"); }
        public void onClose(InterstitialAdPresenter p) { calls.add("close"); }
        public void onAdError(InterstitialAdPresenter p) { calls.add("error"); }
        public void onAdClicked(InterstitialAdPresenter p) { calls.add("click"); }
        public void onAdImpressed(InterstitialAdPresenter p) { calls.add("impressed"); }
        public void onTTLExpired(InterstitialAdPresenter p) { calls.add("expired"); }
    }

    private class Banner implements BannerAdPresenter.Listener {
        public void onAdError(BannerAdPresenter p) { calls.add("error"); }
        public void onAdClicked(BannerAdPresenter p) { calls.add("click"); }
        public void onAdImpressed(BannerAdPresenter p) { calls.add("impressed"); }
        public void onTTLExpired(BannerAdPresenter p) { calls.add("expired"); }
    }

    @Test
    public void interstitialDispatchersTellTheListenerByKind() {
        c_2 presenter = new c_2();
        Interstitial listener = new Interstitial();
        for (int kind = 0; kind < 3; kind++) {
            new InterstitialListenerDispatcher(presenter, kind).accept(listener);
        }
        for (int kind = 0; kind < 3; kind++) {
            new AdListenerDispatcher(presenter, kind).accept(listener);
        }
        assertEquals(List.of("open", "close", "error", "error", "impressed", "click"), calls);
    }

    @Test
    public void bannerConsumerDestroysTheTrackerOrTellsTheListener() {
        a_2 presenter = new a_2();
        VisibilityTracker tracker = new VisibilityTrackerCreator().createTracker(null, null, ImpressionCountingType.STANDARD);
        presenter.f.set(tracker);
        new PresenterListenerConsumer(presenter, 0).accept(tracker);
        assertTrue(tracker.destroyed);
        assertNull(presenter.f.get());
        Banner listener = new Banner();
        for (int kind = 1; kind < 4; kind++) {
            new PresenterListenerConsumer(presenter, kind).accept(listener);
        }
        assertEquals(List.of("expired", "click", "error"), calls);
    }
}
