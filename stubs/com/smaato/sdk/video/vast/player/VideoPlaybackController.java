/* Stand-in for com.smaato.sdk.video.vast.player.VideoPlaybackController (not served; minified b_2): the video player presenter */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/** The video player presenter: the player, its view and the view's tracker. */
public class VideoPlaybackController {
    public final VideoPlayer videoPlayer;
    public final VastMediaFileScenario e;
    public final VideoViewResizeManager b;
    public final SkipButtonVisibilityManager d;
    public final VisibilityTrackerCreator c;
    public final RepeatableActionFactory k;
    public final ImpressionCountingType h;
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();
    public Listener g;
    public WeakReference<VideoPlayerView> i = new WeakReference<>(null);
    public long j;

    public VideoPlaybackController(VideoPlayer player, VastMediaFileScenario scenario, VideoViewResizeManager resizeManager, SkipButtonVisibilityManager skipButton,
               VisibilityTrackerCreator trackerCreator, RepeatableActionFactory repeatableFactory, ImpressionCountingType countingType) {
        videoPlayer = player;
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

    /** The presenter's listener. */
    public interface Listener {
        void e(long position, long duration);

        void g(float x, float y);

        void b(long duration, float volume);

        void onVideoCompleted();

        void onVideoPaused();

        void d();

        void onMuteChanged(boolean muted);

        void onVideoEvent();

        void onVideoImpression();

        void onVideoResumed();
    }
}
