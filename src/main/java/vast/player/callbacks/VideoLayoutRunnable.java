/*
 * Applies a fixed width and height to the view held in the player view's e field and centers it
 * inside its parent.
 */
package vast.player.callbacks;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class VideoLayoutRunnable implements Runnable {
	public final VideoPlayerView playerView;
	public final int width;
	public final int height;

	public VideoLayoutRunnable(VideoPlayerView videoPlayerView, int width, int height) {
		this.playerView = videoPlayerView;
		this.width = width;
		this.height = height;
	}

	@Override
	public final void run() {
		View view = this.playerView.e;
		// The cast requires the view's parent to be a FrameLayout. Calling setLayoutParams after
		// editing the params makes the change take effect, and like any view change it belongs on
		// the UI thread.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
		layoutParams.width = this.width;
		layoutParams.height = this.height;
		layoutParams.gravity = Gravity.CENTER;
		view.setLayoutParams(layoutParams);
	}
}
