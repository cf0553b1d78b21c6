/*
 * Updates one VideoPlayerView with a progress sample. It computes the remaining whole seconds as
 * text and posts a ProgressUpdateRunnable to the UI thread with position, duration and that text.
 * It then passes the position and view to the controller's d field on the calling thread.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;

public final class ProgressViewUpdater implements Consumer {
	public final VideoPlaybackController presenter;
	public final long positionMillis;
	public final long durationMillis;

	public ProgressViewUpdater(VideoPlaybackController presenter, long positionMillis, long durationMillis) {
		this.presenter = presenter;
		this.positionMillis = positionMillis;
		this.durationMillis = durationMillis;
	}

	@Override
	public final void accept(Object obj) {
		long positionMillis = this.positionMillis;
		long durationMillis = this.durationMillis;
		VideoPlayerView videoPlayerView = (VideoPlayerView) obj;
		VideoPlaybackController presenter = this.presenter;
		presenter.getClass();
		videoPlayerView.getClass();
		// Both values are truncated to whole seconds separately: position 12700 and duration 30000
		// give 12 and 30, so the text is 18.
		int elapsedSeconds = (int) (positionMillis / 1000);
		int remainingSeconds = ((int) (durationMillis / 1000)) - elapsedSeconds;
		String remainingText = String.valueOf(remainingSeconds);
		Threads.runOnUi(new ProgressUpdateRunnable(videoPlayerView, positionMillis, durationMillis, remainingText));
		presenter.d.a(positionMillis, videoPlayerView);
	}
}
