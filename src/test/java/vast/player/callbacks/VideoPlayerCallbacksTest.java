/*
 * Tests player callbacks against a RecordingPlayer that logs each call and returns settable
 * position, duration and volume. The tests cover progress updates, pausing on surface loss,
 * unbinding a tracker, video layout, and the two-stage creation of a VastVideoPlayerPresenter. In
 * that creation stage, a player of the wrong duration or a failed player is tracked as an error.
 * RecordingPlayer is public and static so PlayerWiringTest can reuse it.
 */
package vast.player.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.widget.FrameLayout;

import com.applovin.exoplayer2.a.s_2;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerEvent;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.VideoTimings;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.player.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerCallbacksTest {
    /** A player that records the calls made on it. */
    public static final class RecordingPlayer implements VideoPlayer {
        /**
         * Each call is logged as a string, so tests compare the exact order of player calls.
         */
        public final List<String> calls = new ArrayList<>();
        long position;
        /**
         * 10000 ms by default; the creation test compares it with the scenario duration.
         */
        long duration = 10000;
        float volume = 1f;

        public void setSurface(Surface surface) { calls.add("surface " + (surface != null)); }
        public void start() { calls.add("start"); }
        public void pause() { calls.add("pause"); }
        public void stop() { calls.add("stop"); }
        public void release() { calls.add("release"); }
        public long getCurrentPositionMillis() { return position; }
        public long getDuration() { return duration; }
        public float getCurrentVolume() { return volume; }
        /**
         * The volume is stored and logged, so the test can see the player being muted on creation.
         */
        public void setVolume(float v) { volume = v; calls.add("volume " + v); }
    }

    private final RecordingPlayer player = new RecordingPlayer();
    private final VideoPlayerView view = new VideoPlayerView(RuntimeEnvironment.getApplication());

    /**
     * Each call builds a fresh controller, but all of them share this test's player and view.
     */
    private VideoPlaybackController presenter() {
        VastMediaFileScenario scenario = new VastMediaFileScenario();
        return new VideoPlaybackController(player, scenario, null, com.smaato.sdk.video.vast.player.SkipButtonVisibilityManager.create(new VideoTimings()),
                new VisibilityTrackerCreator(null, 0, 0, null, null), new RepeatableActionFactory(), ImpressionCountingType.STANDARD);
    }

    @Test
    public void playbackPositionMovesTheViewsProgressOnlyWhenItChanges() {
        VideoPlaybackController presenter = presenter();
        // Kind 0 binds the view to the presenter, setting view.f.
        new PresenterBindConsumer(presenter, 0).accept(view);
        assertSame(presenter, view.f);
        player.position = 4500;
        player.duration = 30900;
        // Position 4500 of 30900 leaves 26400 ms, shown as a countdown of 26 whole seconds, with
        // the full duration as progress maximum.
        new PlaybackPositionListener(presenter).doAction();
        assertEquals(4500, presenter.j);
        assertEquals("26", view.countdown);
        assertEquals(30900, view.progressDuration);
        // The countdown is cleared and the same position is reported again; it stays null because
        // an unchanged position does not update the view.
        view.countdown = null;
        new PlaybackPositionListener(presenter).doAction();
        assertNull(view.countdown);
    }

    @Test
    public void surfaceLossPausesThePlayerAndTrackerUnbindDestroysIt() {
        VideoPlaybackController presenter = presenter();
        view.setVideoPlayerPresenter(presenter);
        Surface surface = new Surface(new SurfaceTexture(0));
        // Losing the surface detaches it with a null surface, then pauses.
        new SurfaceDestroyedListener(view).onSurfaceDestroyed(surface);
        assertEquals(List.of("surface false", "pause"), player.calls);

        VisibilityTracker tracker = new VisibilityTrackerCreator(null, 0, 0, null, null).createTracker(view, null, ImpressionCountingType.STANDARD);
        presenter.f.set(tracker);
        // Kind 1 destroys the given tracker and empties presenter.f.
        new PresenterBindConsumer(presenter, 1).accept(tracker);
        assertTrue(tracker.destroyed);
        assertNull(presenter.f.get());
    }

    @Test
    public void videoLayoutCentresTheVideoAtTheGivenSize() {
        // The video child is sized 320 by 180, and gravity 17 is Gravity.CENTER (center vertical
        // 16 plus center horizontal 1).
        new VideoLayoutRunnable(view, 320, 180).run();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.e.getLayoutParams();
        assertEquals(320, params.width);
        assertEquals(180, params.height);
        assertEquals(17, params.gravity);
    }

    @Test
    public void playerCreationChecksTheDurationAndTracksFailures() {
        PlayerDependencies dependencies = new PlayerDependencies(new VideoPlayerPreparer(), new VisibilityTrackerCreator(null, 0, 0, null, null), new RepeatableActionFactory());
        VastMediaFileScenario scenario = new VastMediaFileScenario();
        scenario.mediaFile = new MediaFile();
        scenario.duration = 14000;
        VastErrorTracker tracker = new VastErrorTracker();
        s_2 result = new s_2();
        VastScenario vast = new VastScenario();
        vast.vastMediaFileScenario = scenario;
        PresenterFactories factories = new PresenterFactories(dependencies, new CompanionPresenterFactory(null), new IconPresenterFactory(null),
                new VisibilityTrackerCreator(null, 0, 0, null, null), new VastVideoPlayerStateMachineFactory());
        // The second stage builds the presenter from the scenario and hands it, or the failure, to
        // result.
        PresenterCreationCallback toPresenter = new PresenterCreationCallback(factories, null, vast, new VastVideoPlayerModel(), result);
        // The first stage checks the created player against the scenario duration before passing
        // it on to toPresenter.
        PresenterCreationCallback creation = new PresenterCreationCallback(dependencies, scenario, tracker, toPresenter, new VideoTimings());

        // The scenario says 14000 ms and the player 10000 ms; this gap is tracked as error 202 and
        // passed on as a failure.
        creation.accept(Either.left(player));
        assertEquals(202, tracker.tracked.get(0).errorCode);
        assertEquals("Video player expecting different duration", ((Exception) ((Either) result.result).right()).getMessage());

        // An UnsupportedVideoPlayerException is tracked as 405 and any other exception as 400, at
        // entries 1 and 2.
        creation.accept(Either.right(new UnsupportedVideoPlayerException()));
        creation.accept(Either.right(new IllegalStateException("other")));
        assertEquals(405, tracker.tracked.get(1).errorCode);
        assertEquals(400, tracker.tracked.get(2).errorCode);

        // A 1000 ms gap is accepted, so a presenter is created around this player.
        scenario.duration = 11000;
        creation.accept(Either.left(player));
        VastVideoPlayerPresenter created = (VastVideoPlayerPresenter) ((Either) result.result).left();
        // Creation leaves the player at volume 0.
        assertEquals(0f, player.volume, 0f);
        assertSame(player, created.e.videoPlayer);

        // Kind 0 sends CLICKED to the presenter's state machine.
        new PresenterActionRunnable(created, 0).run();
        assertEquals(List.of(VideoPlayerEvent.CLICKED), ((StateMachine) created.f).events);
    }
}
