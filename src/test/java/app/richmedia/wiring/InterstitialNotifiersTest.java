/*
 * Exercises the rich media interstitial adapters. These are notifiers that take a presenter (or
 * its interactor callback) and an integer kind and tell an InterstitialAdPresenter.Listener one or
 * two events, plus the impression state callback, the timer listener, ad tasks, the UI dispatcher
 * and the presenter factory. One presenter built with null dependencies is shared, and each test
 * sets only what its path touches. The listener records every event together with whether it
 * received that same presenter. The logger writes into the same list, so log lines and events
 * appear in one order.
 */
package app.richmedia.wiring;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.lang.ref.WeakReference;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialNotifiersTest {
    private final List<String> calls = new ArrayList<>();
    private final RichMediaInterstitialPresenter presenter = new RichMediaInterstitialPresenter(null, null, null, null, null, null, null);
    private final InterstitialAdPresenter.Listener listener = new InterstitialAdPresenter.Listener() {
        public void onOpen(InterstitialAdPresenter p) { calls.add("open " + (p == presenter)); }
        public void onClose(InterstitialAdPresenter p) { calls.add("close " + (p == presenter)); }
        public void onAdUnload(InterstitialAdPresenter p) { calls.add("unload"); }
        public void onAdError(InterstitialAdPresenter p) { calls.add("error " + (p == presenter)); }
        public void onAdClicked(InterstitialAdPresenter p) { calls.add("click " + (p == presenter)); }
        public void onAdImpressed(InterstitialAdPresenter p) { calls.add("impressed"); }
        public void onTTLExpired(InterstitialAdPresenter p) { calls.add("expired"); }
    };

    @Test
    public void eachKindTellsTheListenerItsEventsForThePresenter() {
        // The open/close notifier sends onOpen for kind 1 and onClose for kind 0. The error/click
        // notifier sends onAdClicked for kind 1 and onAdError for kind 0.
        new InterstitialOpenCloseNotifier(presenter, 1).accept(listener);
        new InterstitialErrorClickNotifier(presenter, 1).accept(listener);
        new InterstitialErrorClickNotifier(presenter, 0).accept(listener);
        new InterstitialOpenCloseNotifier(presenter, 0).accept(listener);
        assertEquals(List.of("open true", "click true", "error true", "close true"), calls);

        calls.clear();
        RichMediaInterstitialPresenter.InteractorCallback callback = new RichMediaInterstitialPresenter.InteractorCallback(presenter);
        // Built from the interactor callback, the error/close notifier still reports the outer
        // presenter. Kind 1 sends error, kind 0 sends close, and kind 2 sends close and then
        // error.
        new InterstitialErrorCloseNotifier(callback, 1).accept(listener);
        new InterstitialErrorCloseNotifier(callback, 0).accept(listener);
        new InterstitialErrorCloseNotifier(callback, 2).accept(listener);
        assertEquals(List.of("error true", "close true", "close true", "error true"), calls);
    }

    public final Logger logger = new Logger() {
        public boolean isLoggingEnabled() { return true; }
        public void info(LogDomain domain, String format, Object... args) { calls.add(format); }
        public void debug(LogDomain domain, String format, Object... args) { calls.add(format); }
        public void warning(LogDomain domain, String format, Object... args) { calls.add(format); }
        public void error(LogDomain domain, String format, Object... args) { calls.add(format); }
    };

    @Test
    public void aStandardImpressionSendsItsBeaconsOnceAndTheTimerRunsThePresentersTask() {
        RichMediaAdInteractor interactor = new RichMediaAdInteractor(null, new RichMediaAdObject(new SomaApiContext(), List.of("imp"), List.of()), null, null, null, null, null, null, null, null);
        interactor.j = () -> calls.add("impression");
        ImpressionDetector detector = new ImpressionDetector();
        BeaconTracker beacons = new BeaconTracker();
        // The callback ties the interactor, detector, logger and beacon tracker together.
        // Registering it on the detector lets the test see it removed afterwards.
        ImpressionStateCallback callback = new ImpressionStateCallback(interactor, detector, logger, beacons);
        detector.setOnImpressionStateDetectedCallback(callback);
        // The first detection under standard counting logs, sends the "imp" beacon, runs the
        // impression action and clears the detector's callback.
        callback.onImpressionStateDetected();
        assertEquals(null, detector.b);
        assertEquals(List.of("imp"), beacons.sent);
        interactor.l = ImpressionCountingType.VIEWABLE;
        // Under VIEWABLE counting a second detection sends nothing and logs nothing.
        callback.onImpressionStateDetected();
        assertEquals(List.of("imp"), beacons.sent);

        // With no task set on the presenter, the tick does nothing and does not throw. Once a task
        // is set, the tick runs it and adds "timer".
        new RichMediaTimerListener(presenter).onTimePassed();
        presenter.n = () -> calls.add("timer");
        new RichMediaTimerListener(presenter).onTimePassed();
        assertEquals(List.of("Going to send impression beacons", "impression", "timer"), calls);
    }

    @Test
    public void adTasksUnloadClickOrReportAnInvalidUrl() {
        RichMediaInterstitialPresenter.InteractorCallback callback = new RichMediaInterstitialPresenter.InteractorCallback(presenter);
        presenter.k = listener;
        presenter.b = logger;
        presenter.f = new AppBackgroundDetector();
        presenter.c = new RichMediaAdInteractor(null, null, null, null, null, null, null, null, null, null);
        presenter.o = () -> calls.add("unloading");
        RichMediaAdContentView view = new RichMediaAdContentView(RuntimeEnvironment.getApplication());
        presenter.m = new WeakReference<>(view);
        // Kind 0 runs the presenter's unloading action and then tells the listener onAdUnload.
        new RichMediaAdTask(callback, 0).run();
        // Kind 2 with the app in the foreground records a CLICK event on the interactor and does
        // not tell the listener.
        new RichMediaAdTask(callback, 2).run();
        presenter.f.inBackground = true;
        // In the background the same task only logs that the click is skipped, so the event list
        // still holds a single CLICK.
        new RichMediaAdTask(callback, 2).run();
        // Dispatcher kind 0 logs the invalid-URL message, reports an error for the presenter and
        // hides the progress view of the content view held in the weak reference.
        new RichMediaUiDispatcher(callback, 0).run();
        assertEquals(List.of(AdStateMachine.Event.CLICK), presenter.c.events);
        assertEquals(List.of("unloading", "unload", "skipping click event, because app is in background",
                "The url seems to be invalid", "error true"), calls);
        assertEquals(android.view.View.GONE, view.progress.getVisibility());

        RichMediaAdInteractor interactor = new RichMediaAdInteractor(null, null, null, null, null, null, null, null, null, null);
        // apply builds a rich media interstitial presenter around the given interactor and passes
        // on the background detector given to the factory.
        RichMediaInterstitialPresenter made = (RichMediaInterstitialPresenter) new RichMediaAdFactory(logger, null, null, presenter.f, null, null).apply(interactor);
        assertEquals(interactor, made.c);
        assertEquals(presenter.f, made.f);
    }
}
