/* Stand-in for com.smaato.sdk.video.vast.player.b_2 (not served): the video player presenter */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/** The video player presenter (minified name): the player, its view and the view's tracker. */
public class b_2 {
    public final VideoPlayer a;
    public final VastMediaFileScenario e;
    public final VideoViewResizeManager b;
    public final SkipButtonVisibilityManager d;
    public final VisibilityTrackerCreator c;
    public final RepeatableActionFactory k;
    public final ImpressionCountingType h;
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();
    public b_3 g;
    public WeakReference<VideoPlayerView> i = new WeakReference<>(null);
    public long j;

    public b_2(VideoPlayer player, VastMediaFileScenario scenario, VideoViewResizeManager resizeManager, SkipButtonVisibilityManager skipButton,
               VisibilityTrackerCreator trackerCreator, RepeatableActionFactory repeatableFactory, ImpressionCountingType countingType) {
        a = player;
        e = scenario;
        b = resizeManager;
        d = skipButton;
        c = trackerCreator;
        k = repeatableFactory;
        h = countingType;
    }

    /** Detaches the view: its tracker is destroyed. */
    public void a() {
        VisibilityTracker tracker = f.getAndSet(null);
        if (tracker != null) {
            tracker.destroy();
        }
    }

    /** The presenter's listener: the playback controller. */
    public interface b_3 extends VideoPlaybackController.Listener {
        void e(long position, long duration);

        void g(float x, float y);

        void b(long duration, float volume);

        void onVideoCompleted();

        void onVideoPaused();

        void d();

        void onMuteChanged(boolean muted);
    }
}
