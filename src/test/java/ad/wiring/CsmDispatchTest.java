/*
 * Tests the dispatcher objects that carry impression, TTL-expiry, load-failure, click and
 * state-change events from CSM and rich-media presenters to their listeners. Each dispatcher is
 * built from a presenter and an integer kind, and in these tests the kind follows the presenter
 * type: 0 for the banner CSM presenter, 1 for the interstitial CSM presenter, 2 for rich media,
 * and 3 for a presenter that disposes itself. Every listener callback appends a tag to the shared
 * calls list, so each test checks both which events arrived and their order. One Banner and one
 * Interstitial listener instance are shared by all presenters within a test.
 */
package ad.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.presenter.AdDisposer;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine.State;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.RichMediaBannerPresenter;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;

import org.junit.Test;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CsmDispatchTest {
    /**
     * Holds every listener callback in arrival order. JUnit 4 makes a new test instance for each
     * test method, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Tags an entry with the runtime class's simple name, so assertions can tell which presenter a
     * dispatcher passed on, for example "impressed BannerCsmAdPresenterImpl". A null presenter
     * would throw NullPointerException here.
     */
    private String name(Object p) {
        return p.getClass().getSimpleName();
    }

    /**
     * Implements both the banner and the CSM listener interfaces, so the same object can be given
     * to a banner presenter and to the CSM load-event consumer. Callbacks that receive no
     * presenter record a plain tag.
     */
    private class Banner implements BannerAdPresenter.Listener, CsmAdPresenter.Listener {
        public void onAdClosed() { calls.add("closed"); }
        public void onAdResized() { calls.add("resized"); }
        public void onAdError(BannerAdPresenter p) { calls.add("error"); }
        public void onAdClicked(BannerAdPresenter p) { calls.add("click " + name(p)); }
        public void onAdImpressed(BannerAdPresenter p) { calls.add("impressed " + name(p)); }
        public void onTTLExpired(BannerAdPresenter p) { calls.add("expired " + name(p)); }
        public void onAdLoaded(CsmAdPresenter p) { calls.add("loaded"); }
        public void onAdFailedToLoad(CsmAdPresenter p) { calls.add("failed " + name(p)); }
    }

    private class Interstitial implements InterstitialAdPresenter.Listener {
        public void onAdError(InterstitialAdPresenter p) { calls.add("error"); }
        public void onAdClicked(InterstitialAdPresenter p) { calls.add("click " + name(p)); }
        public void onAdImpressed(InterstitialAdPresenter p) { calls.add("impressed " + name(p)); }
        public void onTTLExpired(InterstitialAdPresenter p) { calls.add("expired " + name(p)); }
        public void onOpen(InterstitialAdPresenter p) { calls.add("open"); }
        public void onClose(InterstitialAdPresenter p) { calls.add("close"); }
        public void onAdUnload(InterstitialAdPresenter p) { calls.add("unload"); }
    }

    private final Banner listener = new Banner();
    private final Interstitial interstitialListener = new Interstitial();
    /**
     * Does nothing when called; only its identity matters, because the same instance is added to
     * each interactor and later expected to be removed from it.
     */
    private final StateMachine.Listener stateListener = (o, n, m) -> { };

    @Test
    public void impressionsAndExpiryReachTheListenerOfEachPresenterKind() {
        BannerCsmAdPresenterImpl banner = new BannerCsmAdPresenterImpl();
        banner.j = listener;
        InterstitialCsmAdPresenterImpl interstitial = new InterstitialCsmAdPresenterImpl();
        interstitial.f = interstitialListener;
        RichMediaBannerPresenter richMedia = new RichMediaBannerPresenter();
        // The rich-media presenter is given the listener through a WeakReference. It stays
        // reachable because the test also holds it in a field.
        richMedia.j = new WeakReference<>(listener);
        // The tags pick up the presenter's class name, so the entries show that each dispatcher
        // passed its own presenter to the listener.
        new ImpressionDispatcher(banner, 0).onImpressionTriggered();
        new ImpressionDispatcher(interstitial, 1).onImpressionTriggered();
        new AdTtlDispatcher(banner, 0).onTTLExpired(null);
        new AdTtlDispatcher(interstitial, 1).onTTLExpired(null);
        new AdTtlDispatcher(richMedia, 2).onTTLExpired(null);
        // The same consumer class reports a load failure with kind 0 and a TTL expiry with kind 1
        // for the wrapped banner, as the last two expected entries show.
        new PresenterEventConsumer(new BannerCsmAdPresenterImpl$a(banner), 0).accept(listener);
        new PresenterEventConsumer(new BannerCsmAdPresenterImpl$a(banner), 1).accept(listener);
        assertEquals(List.of("impressed BannerCsmAdPresenterImpl", "impressed InterstitialCsmAdPresenterImpl",
                "expired BannerCsmAdPresenterImpl", "expired InterstitialCsmAdPresenterImpl", "expired RichMediaBannerPresenter",
                "failed BannerCsmAdPresenterImpl", "expired BannerCsmAdPresenterImpl"), calls);
    }

    @Test
    public void noListenerMeansNothingAndOtherKindsDisposeThemselves() {
        // The presenters here have no listener, so these dispatches must finish without throwing
        // and without recording anything.
        new ImpressionDispatcher(new BannerCsmAdPresenterImpl(), 0).onImpressionTriggered();
        new AdTtlDispatcher(new RichMediaBannerPresenter(), 2).onTTLExpired(null);
        // This local presenter records its own onTtlExpired call. That lets the test see that kind
        // 3 disposes of the presenter itself rather than calling a listener.
        class Disposing extends BaseAdPresenter implements AdDisposer {
            boolean disposed;
            public void onTtlExpired() { disposed = true; }
        }
        Disposing disposing = new Disposing();
        new AdTtlDispatcher(disposing, 3).onTTLExpired(null);
        assertTrue(disposing.disposed);
        // An empty list confirms that neither listener-less dispatch reached a listener.
        assertEquals(List.of(), calls);
    }

    @Test
    public void clicksAreToldAndDeletionDetachesTheStateListener() {
        BannerCsmAdPresenterImpl banner = new BannerCsmAdPresenterImpl();
        banner.j = listener;
        banner.f = stateListener;
        InterstitialCsmAdPresenterImpl interstitial = new InterstitialCsmAdPresenterImpl();
        interstitial.f = interstitialListener;
        interstitial.e = stateListener;
        // The seven constructor collaborators are null because only listener dispatch is
        // exercised.
        RichMediaInterstitialPresenter richMedia = new RichMediaInterstitialPresenter(null, null, null, null, null, null, null);
        richMedia.k = interstitialListener;
        richMedia.l = stateListener;
        BaseAdPresenter[] presenters = {banner, interstitial, richMedia};
        // Each pass uses a new interactor that holds only the shared state listener, so its size
        // drops from 1 to 0 only when that presenter kind detaches it.
        for (int kind = 0; kind < 3; kind++) {
            AdInteractor interactor = new AdInteractor();
            interactor.stateListeners.add(stateListener);
            StateChangeDispatcher dispatcher = new StateChangeDispatcher(presenters[kind], interactor, null, kind);
            // The IMPRESSED transition records nothing, because the expected list holds only click
            // entries.
            dispatcher.onStateChanged(State.ON_SCREEN, State.IMPRESSED, null);
            dispatcher.onStateChanged(State.IMPRESSED, State.CLICKED, null);
            assertEquals(1, interactor.stateListeners.size());
            dispatcher.onStateChanged(State.CLICKED, State.TO_BE_DELETED, null);
            // Moving to TO_BE_DELETED removes the state listener from the interactor for every
            // kind.
            assertEquals(0, interactor.stateListeners.size());
        }
        assertEquals(List.of("click BannerCsmAdPresenterImpl", "click InterstitialCsmAdPresenterImpl", "click RichMediaInterstitialPresenter"), calls);
    }
}
