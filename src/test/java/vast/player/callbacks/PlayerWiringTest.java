/*
 * Tests how player callback objects link a VideoPlaybackController, a VideoPlayerView and a
 * RecordingPlayer. In the first test, an available surface starts playback and creates a
 * visibility tracker. Visibility then reports the impression, a zero volume reports mute, and
 * dispatch kind 1 stops, releases and unlinks everything. The second test checks element presenter
 * callbacks and that dispatch kind 2 fills a DiRegistry with macro parts. Both tests record
 * listener calls in the calls list, whose order is asserted.
 */
package vast.player.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.VideoTimings;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import macros.MacroContext;
import macros.MacroInfo;

@RunWith(RobolectricTestRunner.class)
public class PlayerWiringTest {
    private final List<String> calls = new ArrayList<>();
    private final VideoPlayerCallbacksTest.RecordingPlayer player = new VideoPlayerCallbacksTest.RecordingPlayer();
    private final VideoPlayerView view = new VideoPlayerView(RuntimeEnvironment.getApplication());
    /**
     * Built with an empty media scenario and default timings; the tests below only need surface,
     * visibility, volume and teardown handling.
     */
    private final VideoPlaybackController presenter = new VideoPlaybackController(player, new VastMediaFileScenario(), null,
            com.smaato.sdk.video.vast.player.SkipButtonVisibilityManager.create(new VideoTimings()), new VisibilityTrackerCreator(null, 0, 0, null, null),
            new RepeatableActionFactory(), ImpressionCountingType.STANDARD);

    {
        // Only mute, event and impression are recorded; the other callbacks are left empty, so
        // calls lists just those three kinds in the order they fire.
        presenter.g = new VideoPlaybackController.Listener() {
            public void e(long position, long duration) { }
            public void g(float x, float y) { }
            public void b(long duration, float volume) { }
            public void onVideoCompleted() { }
            public void onVideoPaused() { }
            public void d() { }
            public void onMuteChanged(boolean muted) { calls.add("muted " + muted); }
            public void onVideoEvent() { calls.add("event"); }
            public void onVideoImpression() { calls.add("impression"); }
            public void onVideoResumed() { }
        };
    }

    @Test
    public void aSurfaceStartsPlaybackAndTracksTheViewUntilItIsSeen() {
        // Both links are set by hand: the view reaches the presenter through f, and the presenter
        // holds the view weakly through i.
        view.f = presenter;
        presenter.i = new java.lang.ref.WeakReference<>(view);
        // The player is expected to get the surface, then start, and the presenter gains a tracker
        // in f.
        new SurfaceAvailableListener(view).onSurfaceAvailable(new Surface(new SurfaceTexture(0)), 320, 180);
        assertEquals(List.of("surface true", "start"), player.calls);
        assertNotNull(presenter.f.get());
        // Kind 0 makes the controller report the impression.
        new VisibilityHappenListener(presenter, 0).onVisibilityHappen();
        // A volume of 0 is reported as muted true, followed by a video event.
        new VolumeChangeListener(presenter).onVolumeChanged(0f);
        // Runs work posted to the main looper so the mute state reaches view.b before it is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(view.b.isActivated());
        // Kind 1 clears the tracker and view references, and stops, then releases, the player.
        new DispatchConsumer(1).accept(presenter);
        assertNull(presenter.f.get());
        assertNull(presenter.i.get());
        assertEquals(List.of("surface true", "start", "stop", "release"), player.calls);
        assertEquals(List.of("impression", "muted true", "event"), calls);
    }

    @Test
    public void elementCallbacksAndMacroRegistrations() {
        VastElementPresenterImpl element = new VastElementPresenterImpl();
        element.h = new VastElementPresenter.Listener() {
            public void onVastElementRendered() { calls.add("rendered"); }
            public void onRenderProcessGone() { calls.add("gone"); }
        };
        // From this visibility call and the two dispatches, the listener must see exactly rendered
        // then gone.
        new VisibilityHappenListener(element, 1).onVisibilityHappen();
        new DispatchConsumer(5).accept(element);
        assertTrue(element.contentLoaded);
        new DispatchConsumer(7).accept(element);
        assertEquals(List.of("rendered", "gone"), calls);

        DiRegistry registry = new DiRegistry();
        // Kind 2 registers the macro parts, which are then resolved through a DiConstructor.
        new DispatchConsumer(2).accept(registry);
        DiConstructor di = new DiConstructor(registry);
        // Each macro part is built afresh for each lookup, the merged tracking part included.
        for (Class<?> type : new Class<?>[] {com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction.class,
                com.smaato.sdk.video.utils.UriUtils.class, DateFormatUtils.class, com.smaato.sdk.video.utils.RandomUtils.class, DiMacros.a_2.class,
                macros.MacroValues.class, MacroContext.class, macros.MacroSource.class, DiMacros.b_2.class, MacroInfo.class,
                com.smaato.sdk.video.vast.tracking.macro.c_2.class, macros.MacroData.class, macros.MacroState.class,
                com.smaato.sdk.video.vast.tracking.macro.a_2.class}) {
            // The class name is the assertion message, so a failure names the type that did not
            // resolve.
            Object made = di.get(type);
            assertTrue(type.getName(), type.isInstance(made));
            assertNotSame(made, di.get(type));
        }
    }
}
