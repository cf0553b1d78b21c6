/*
 * Checks StateChangeListener, which takes a target and an integer kind and turns
 * onStateChanged(old, new, metadata) into that target's reaction. The reactions covered are image
 * ad beacons and impression callbacks (kind 1), impression detection (0), ad disposal (4 and 5),
 * MRAID callbacks (3) and media player lifecycle events (6). A shared logger appends debug,
 * warning and error formats to the same list the fakes write to, so each assertion checks log
 * lines and callbacks in one interleaved order. Info messages are dropped.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.callbacks.MraidCallbacksTest;
import com.smaato.sdk.core.ad.AdStateMachine.State;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageInterstitialPresenter;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.player.MediaPlayerState;
import com.smaato.sdk.video.vast.player.exception.VideoPlayerException;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import disposal.AdDisposer;

public class StateChangeListenerTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Records the format template, not the formatted text, so assertions compare strings such as
     * "event %s: ...".
     */
    private final Logger logger = new Logger() {
        public boolean isLoggingEnabled() { return true; }
        public void info(LogDomain domain, String format, Object... args) { }
        public void debug(LogDomain domain, String format, Object... args) { calls.add(format); }
        public void warning(LogDomain domain, String format, Object... args) { calls.add(format); }
        public void error(LogDomain domain, String format, Object... args) { calls.add(format); }
    };

    @Test
    public void adStatesSendViewableImpressionsAndClickBeaconsAndDetectImpressions() {
        ImageAdInteractor image = new ImageAdInteractor(logger, new ImageAdObject(new SomaApiContext(), List.of("imp"), List.of("click")),
                new BeaconTracker(), null, null, null, null, null);
        image.h = () -> calls.add("impression");
        // Kind 1 binds the listener to the image interactor. The ad object carries one impression
        // URL, "imp", and one click URL, "click".
        StateChangeListener listener = new StateChangeListener(image, 1);
        // Under the interactor's default counting type, reaching IMPRESSED logs, sends the
        // impression beacons and then runs the impression callback.
        listener.onStateChanged(State.ON_SCREEN, State.IMPRESSED, null);
        image.k = ImpressionCountingType.VIEWABLE;
        // Under VIEWABLE counting the same transition adds only the "event %s" line. The sent list
        // later shows that "imp" went out once.
        listener.onStateChanged(State.ON_SCREEN, State.IMPRESSED, null);
        // Entering CLICKED sends the click beacon and logs nothing.
        listener.onStateChanged(State.IMPRESSED, State.CLICKED, null);
        // This kind has no reaction to INIT, so it only logs the unexpected-state warning.
        listener.onStateChanged(null, State.INIT, null);
        assertEquals(List.of("imp", "click"), image.e.sent);
        assertEquals(List.of("Going to send impression beacons", "impression", "event %s: going to send impression beacons",
                "Unexpected type of new state: %s"), calls);

        ImpressionDetector detector = new ImpressionDetector();
        detector.b = () -> calls.add("detected");
        // Kind 0 ignores CLICKED and triggers the detector only on IMPRESSED, which is why the
        // list grows from four entries to exactly five.
        new StateChangeListener(detector, 0).onStateChanged(State.ON_SCREEN, State.CLICKED, null);
        new StateChangeListener(detector, 0).onStateChanged(State.ON_SCREEN, State.IMPRESSED, null);
        assertEquals("detected", calls.get(calls.size() - 1));
        assertEquals(5, calls.size());

        ImageInterstitialPresenter presenter = new ImageInterstitialPresenter(null, null, null, null, null);
        // Kind 5 wraps the disposer's event listener and kind 4 wraps the disposer itself.
        // COMPLETE reaches both without releasing the presenter.
        new StateChangeListener(new AdDisposer.AdDisposerEventListener(new AdDisposer(presenter)), 5).onStateChanged(null, State.COMPLETE, null);
        new StateChangeListener(new AdDisposer(presenter), 4).onStateChanged(null, State.COMPLETE, null);
        assertEquals(false, presenter.released);
        // Only TO_BE_DELETED, delivered through the event listener, releases the presenter.
        new StateChangeListener(new AdDisposer.AdDisposerEventListener(new AdDisposer(presenter)), 5).onStateChanged(null, State.TO_BE_DELETED, null);
        assertTrue(presenter.released);
    }

    @Test
    public void mraidStatesTellTheCallbackAndSendTheState() {
        MraidInteractor interactor = new MraidInteractor();
        MraidCallbacksTest mraid = new MraidCallbacksTest();
        interactor.c = mraid.callback;
        interactor.d = "https://expanded";
        // Kind 3 drives the MRAID interactor, which is given the recording callback from
        // MraidCallbacksTest.
        StateChangeListener listener = new StateChangeListener(interactor, 3);
        listener.onStateChanged(null, MraidStateMachineFactory.State.EXPAND_IN_PROGRESS, null);
        assertNull(interactor.d);
        listener.onStateChanged(null, MraidStateMachineFactory.State.COLLAPSE_IN_PROGRESS, null);
        // HIDDEN calls hide and also passes the state to the sender.
        listener.onStateChanged(null, MraidStateMachineFactory.State.HIDDEN, null);
        assertEquals(MraidStateMachineFactory.State.HIDDEN, interactor.a.stateChangeSender.value);
        // RESIZED is passed to the sender but adds no callback, as the final list shows.
        listener.onStateChanged(null, MraidStateMachineFactory.State.RESIZED, null);
        assertEquals(MraidStateMachineFactory.State.RESIZED, interactor.a.stateChangeSender.value);
        assertEquals(List.of("expand https://expanded", "collapse", "hide"), mraid.calls);
    }

    @Test
    public void playerStatesReachItsListenersAndErrorsBecomeTheirKind() {
        SystemMediaPlayer player = new SystemMediaPlayer();
        player.h = new SystemMediaPlayer.LifecycleListener() {
            public void onReset(SystemMediaPlayer p) { calls.add("reset"); }
            public void onStarted(SystemMediaPlayer p) { calls.add("started"); }
            public void onResumed(SystemMediaPlayer p) { calls.add("resumed"); }
            public void onPaused(SystemMediaPlayer p) { calls.add("paused"); }
            public void onStopped(SystemMediaPlayer p) { calls.add("stopped"); }
            public void onCompleted(SystemMediaPlayer p) { calls.add("completed"); }
            public void onError(SystemMediaPlayer p, VideoPlayerException e) { calls.add(e.getClass().getSimpleName()); }
            public void onReleased(SystemMediaPlayer p) { calls.add("released"); }
        };
        // Kind 6 forwards player states to the player's lifecycle listener.
        StateChangeListener listener = new StateChangeListener(player, 6);
        listener.onStateChanged(null, MediaPlayerState.STARTED, null);
        // PREPARED produces no lifecycle call.
        listener.onStateChanged(null, MediaPlayerState.PREPARED, null);
        // Each code goes into a Metadata map as "extra", next to what=1. -1004, -1010 and -110 are
        // Android MediaPlayer's IO, unsupported and timed-out extras, and they map to the matching
        // exception classes. 7 falls through to UnknownVideoPlayerException.
        for (int extra : new int[] {-1004, -1010, -110, 7}) {
            Metadata data = new Metadata();
            data.values.put("what", 1);
            data.values.put("extra", extra);
            listener.onStateChanged(null, MediaPlayerState.ERROR, data);
        }
        // With no metadata there is no code to read, so the error is reported as unknown as well.
        listener.onStateChanged(null, MediaPlayerState.ERROR, null);
        // END reports the player as released.
        listener.onStateChanged(null, MediaPlayerState.END, null);
        assertEquals(List.of("started", "IOVideoPlayerException", "UnsupportedVideoPlayerException", "TimeoutVideoPlayerException",
                "UnknownVideoPlayerException", "UnknownVideoPlayerException", "released"), calls);
    }
}
