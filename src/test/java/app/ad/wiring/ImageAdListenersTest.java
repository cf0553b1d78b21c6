/*
 * Tests the listener dispatchers, consumers, TTL listeners, quality-violation handlers, impression
 * callback, timer listener, presenter factories and state-change listener used by image ads, along
 * with a few rich-media and rewarded cases. Most of these objects take a presenter or interactor
 * plus an integer kind that chooses the event they forward. Every listener callback appends a tag
 * to calls, so each test checks both the events and their order. Robolectric provides the Android
 * View the banner state test needs.
 */
package app.ad.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdStateMachine.State;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.image.ad.ImageBannerPresenter;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageInterstitialPresenter;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageAdListenersTest {
    /**
     * A new list per test, because JUnit makes a fresh instance for each test method.
     */
    private final List<String> calls = new ArrayList<>();

    private class Interstitial implements InterstitialAdPresenter.Listener {
        public void onOpen(InterstitialAdPresenter p) { calls.add("open"); }
        public void onClose(InterstitialAdPresenter p) { calls.add("close"); }
        public void onAdUnload(InterstitialAdPresenter p) { calls.add("unload"); }
        public void onAdError(InterstitialAdPresenter p) { calls.add("error"); }
        public void onAdClicked(InterstitialAdPresenter p) { calls.add("click"); }
        public void onAdImpressed(InterstitialAdPresenter p) { calls.add("impressed"); }
        public void onTTLExpired(InterstitialAdPresenter p) { calls.add("expired"); }
    }

    private class Banner implements BannerAdPresenter.Listener {
        public void onAdClosed() { calls.add("closed"); }
        public void onAdResized() { calls.add("resized"); }
        public void onAdError(BannerAdPresenter p) { calls.add("error"); }
        public void onAdClicked(BannerAdPresenter p) { calls.add("click"); }
        public void onAdImpressed(BannerAdPresenter p) { calls.add("impressed"); }
        public void onTTLExpired(BannerAdPresenter p) { calls.add("expired"); }
    }

    /** Held by the test, as the banner presenters hold their listener weakly. */
    private final Banner bannerListener = new Banner();

    @Test
    public void interstitialDispatchersTellTheListenerByKind() {
        ImageInterstitialPresenter presenter = new ImageInterstitialPresenter(null, null, null, null, null);
        Interstitial listener = new Interstitial();
        // InterstitialListenerDispatcher kinds 0 to 2 produce open, close and error;
        // AdListenerDispatcher kinds 0 to 2 produce error, impressed and click, matching the
        // expected list.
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
        ImageBannerPresenter presenter = new ImageBannerPresenter(null, null, null, null, null);
        VisibilityTracker tracker = new VisibilityTrackerCreator(null, 0, 0, null, null).createTracker(null, null, ImpressionCountingType.STANDARD);
        presenter.f.set(tracker);
        // Kind 0 destroys the tracker it is given and leaves the presenter holding none.
        new PresenterListenerConsumer(presenter, 0).accept(tracker);
        assertTrue(tracker.destroyed);
        assertNull(presenter.f.get());
        Banner listener = new Banner();
        // Kinds 1 to 3 produce expired, click and error on the banner listener.
        for (int kind = 1; kind < 4; kind++) {
            new PresenterListenerConsumer(presenter, kind).accept(listener);
        }
        assertEquals(List.of("expired", "click", "error"), calls);
    }

    @Test
    public void expiryReachesTheImageBannerOrRewardedListener() {
        ImageBannerPresenter banner = new ImageBannerPresenter(null, null, null, null, null);
        // With no listener reference set, this first expiry records nothing; only the second,
        // after the weak reference is set, records "expired".
        new TtlExpiryListener(banner, 0).onTTLExpired(null);
        banner.h = new WeakReference<>(bannerListener);
        new TtlExpiryListener(banner, 0).onTTLExpired(null);
        RewardedCsmAdPresenterImpl rewarded = new RewardedCsmAdPresenterImpl();
        rewarded.f = new AdPresenter.Listener() {
            public void onAdError(AdPresenter p) { calls.add("error"); }
            public void onAdClicked(AdPresenter p) { calls.add("click"); }
            public void onAdImpressed(AdPresenter p) { calls.add("impressed"); }
            public void onTTLExpired(AdPresenter p) { calls.add("expired " + (p == rewarded)); }
        };
        // Kind 1 passes the rewarded presenter itself to its listener, which records "expired
        // true".
        new TtlExpiryListener(rewarded, 1).onTTLExpired(null);
        assertEquals(List.of("expired", "expired true"), calls);
    }

    @Test
    public void failedBeaconsAreReportedWithTheMatchingUrls() {
        SomaApiContext context = new SomaApiContext();
        BeaconTrackerAdQualityViolationUtils violations = new BeaconTrackerAdQualityViolationUtils();
        ImageAdInteractor image = new ImageAdInteractor(null, new ImageAdObject(context, List.of("imp"), List.of("click")), null, null, null, null, null, violations);
        RichMediaAdInteractor richMedia = new RichMediaAdInteractor(null, new RichMediaAdObject(context, List.of("rm imp"), List.of("rm click")), null, null, null, null, null, null, violations, null);
        Exception error = new Exception("beacon failed");
        // For image ads, kind 0 reports impression URLs and kind 1 click URLs; the rich-media
        // handler's kind 1 reports rich-media impression URLs. Each report holds the context, the
        // URL list and the error at indexes 0, 1 and 2.
        new AdQualityViolationHandler(image, 0).accept(error);
        new AdQualityViolationHandler(image, 1).accept(error);
        new app.richmedia.wiring.AdQualityViolationHandler(richMedia, 1).accept(error);
        assertEquals(3, violations.reports.size());
        assertEquals(List.of("imp"), violations.reports.get(0)[1]);
        assertEquals(List.of("click"), violations.reports.get(1)[1]);
        assertEquals(List.of("rm imp"), violations.reports.get(2)[1]);
        assertEquals(context, violations.reports.get(2)[0]);
        assertEquals(error, violations.reports.get(2)[2]);
    }

    @Test
    public void aStandardImpressionSendsItsBeaconsOnceAndTheTimerRunsTheInterstitialsTask() {
        ImageAdObject ad = new ImageAdObject(new SomaApiContext(), List.of("imp"), List.of());
        ImageAdInteractor interactor = new ImageAdInteractor(null, ad, null, null, null, null, null, null);
        interactor.h = () -> calls.add("impression");
        ImpressionDetector detector = new ImpressionDetector();
        BeaconTracker beacons = new BeaconTracker();
        ImageAdImpressionCallback callback = new ImageAdImpressionCallback(interactor, detector, new app.richmedia.wiring.InterstitialNotifiersTest().logger, beacons, ad);
        detector.setOnImpressionStateDetectedCallback(callback);
        // Over the two detections, one with the default counting type and one after switching to
        // VIEWABLE, the impression task runs once and the beacon list holds "imp" once.
        callback.onImpressionStateDetected();
        assertNull(detector.b);
        interactor.k = ImpressionCountingType.VIEWABLE;
        callback.onImpressionStateDetected();
        assertEquals(List.of("imp"), beacons.sent);

        ImageInterstitialPresenter presenter = new ImageInterstitialPresenter(null, null, null, null, null);
        // The first timer tick comes before any task is set and records nothing; the second runs
        // the task once and records "timer".
        new ImageAdTimerListener(presenter).onTimePassed();
        presenter.j = () -> calls.add("timer");
        new ImageAdTimerListener(presenter).onTimePassed();
        assertEquals(List.of("impression", "timer"), calls);
    }

    @Test
    public void presenterMakersBuildEachPresenterFromItsInteractorAndSharedParts() {
        ImageAdInteractor interactor = new ImageAdInteractor(null, null, null, null, null, null, null, null);
        AppBackgroundDetector detector = new AppBackgroundDetector();
        VisibilityTrackerCreator creator = new VisibilityTrackerCreator(null, 0, 0, null, null);
        // The factory builds an interstitial that holds the same interactor, background detector
        // and tracker creator it was given.
        ImageInterstitialPresenter interstitial = (ImageInterstitialPresenter) new ImageInterstitialPresenterFactory(null, creator, null, detector).apply(interactor);
        assertTrue(interstitial.c == interactor && interstitial.e == detector && interstitial.d == creator);
        OMImageViewabilityTracker viewability = new OMImageViewabilityTracker();
        BannerImageAdPresenterBuilder builder = new BannerImageAdPresenterBuilder(null, null, null, creator, null, detector, null, viewability);
        // The builder's presenter maker passes the viewability tracker on as well.
        ImageBannerPresenter banner = (ImageBannerPresenter) builder.presenterMaker.apply(interactor);
        assertTrue(banner.c == interactor && banner.e == detector && banner.j == viewability && banner.d == creator);
    }

    @Test
    public void stateChangesTrackTheShownBannerTellClicksAndDetachOnDeletion() {
        OMImageViewabilityTracker viewability = new OMImageViewabilityTracker();
        ImageBannerPresenter banner = new ImageBannerPresenter(null, null, viewability, null, null);
        banner.h = new WeakReference<>(bannerListener);
        StateMachine.Listener stateListener = (o, n, m) -> { };
        banner.i = stateListener;
        AdInteractor interactor = new AdInteractor();
        interactor.stateListeners.add(stateListener);
        AdStateChangeListener listener = new AdStateChangeListener(banner, interactor, null, 0);
        // Reaching ON_SCREEN before the banner has a view records no viewability events. Once a
        // view is set, the IMPRESSED and COMPLETE transitions yield "loaded" and then
        // "impression".
        listener.onStateChanged(State.CREATED, State.ON_SCREEN, null);
        assertEquals(List.of(), viewability.events);
        banner.k = new android.view.View(RuntimeEnvironment.getApplication());
        listener.onStateChanged(State.ON_SCREEN, State.IMPRESSED, null);
        listener.onStateChanged(State.IMPRESSED, State.COMPLETE, null);
        assertEquals(List.of("loaded", "impression"), viewability.events);
        // The click reaches the weakly held banner listener, and deletion empties the interactor's
        // state listeners.
        listener.onStateChanged(State.IMPRESSED, State.CLICKED, null);
        listener.onStateChanged(State.CLICKED, State.TO_BE_DELETED, null);
        assertTrue(interactor.stateListeners.isEmpty());

        ImageInterstitialPresenter interstitial = new ImageInterstitialPresenter(null, null, null, null, null);
        interstitial.h = new Interstitial();
        // Kind 1 for the image interstitial and kind 2 for the rewarded presenter pass a click on
        // to their listener even when the old state is null.
        new AdStateChangeListener(interstitial, interactor, null, 1).onStateChanged(null, State.CLICKED, null);
        RewardedCsmAdPresenterImpl rewarded = new RewardedCsmAdPresenterImpl();
        rewarded.f = new AdPresenter.Listener() {
            public void onAdError(AdPresenter p) { }
            public void onAdClicked(AdPresenter p) { calls.add("rewarded click"); }
            public void onAdImpressed(AdPresenter p) { }
            public void onTTLExpired(AdPresenter p) { }
        };
        new AdStateChangeListener(rewarded, interactor, null, 2).onStateChanged(null, State.CLICKED, null);
        assertEquals(List.of("click", "click", "rewarded click"), calls);
    }
}
