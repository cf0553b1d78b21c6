/*
 * Consumer built around one VideoPlaybackController. Mode 0 attaches a VideoPlayerView to the
 * controller, and any non-zero mode tears down a VisibilityTracker for it.
 */
package vast.player.callbacks;

import com.applovin.exoplayer2.b.a0;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;

import java.lang.ref.WeakReference;

public final class PresenterBindConsumer implements Consumer {
	// Selects the action performed by accept()
	public final int mode;
	public final VideoPlaybackController presenter;

	public PresenterBindConsumer(VideoPlaybackController presenter, int mode) {
		this.mode = mode;
        this.presenter = presenter;
	}

	@Override
	public final void accept(Object obj) {
        int mode = this.mode;
        VideoPlaybackController presenter = this.presenter;
        switch (mode) {
            case 0:
                VideoPlayerView videoPlayerView = (VideoPlayerView) obj;
                presenter.getClass();
                // Only a weak reference is kept, so the controller does not keep the view alive;
                // later readers go through i.get() and must handle null.
                presenter.i = new WeakReference<VideoPlayerView>(videoPlayerView);
                videoPlayerView.setVideoPlayerPresenter(presenter);
                // Mute state is derived from the exact volume 0.0f and passed with the view to a
                // runnable posted on the UI thread.
                boolean muted = presenter.videoPlayer.getCurrentVolume() == 0.0f;
                Threads.runOnUi(new a0(2, videoPlayerView, muted));
                return;
            default:
                VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
                presenter.getClass();
                // The tracker is destroyed before f is set to null.
                visibilityTracker.destroy();
                presenter.f.set(null);
        }
	}
}
