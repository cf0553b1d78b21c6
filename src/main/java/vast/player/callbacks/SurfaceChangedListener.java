/*
 * Forwards surface change events to the view's f field as a mode 0 SurfaceChangeConsumer carrying
 * the new width, height and surface, and skips the call when f is null.
 */
package vast.player.callbacks;

import android.view.Surface;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceChangedListener implements VastSurfaceHolder.OnSurfaceChangedListener {
	public final VideoPlayerView playerView;

	public SurfaceChangedListener(VideoPlayerView videoPlayerView) {
		this.playerView = videoPlayerView;
	}

	@Override
	public final void onSurfaceChanged(Surface surface, int width, int height) {
		VideoPlayerView videoPlayerView = this.playerView;
		Objects.onNotNull(videoPlayerView.f, new SurfaceChangeConsumer(width, height, 0, surface));
	}
}
