/*
 * Handles surface destruction for a VideoPlayerView: it first passes the surface to the view's f
 * field, if present, through ViewableImpressionConsumer in mode 1, and then releases the surface.
 */
package vast.player.callbacks;

import android.view.Surface;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

import vast.parser.callbacks.ViewableImpressionConsumer;

public final class SurfaceDestroyedListener implements VastSurfaceHolder.OnSurfaceDestroyedListener {
	public final VideoPlayerView playerView;

	public SurfaceDestroyedListener(VideoPlayerView videoPlayerView) {
		this.playerView = videoPlayerView;
	}

	@Override
	public final void onSurfaceDestroyed(Surface surface) {
		VideoPlayerView videoPlayerView = this.playerView;
		Objects.onNotNull(videoPlayerView.f, new ViewableImpressionConsumer(surface, 1));
		// Release comes last, so the consumer still gets a surface that has not been released;
		// release runs even when f is null.
		surface.release();
	}
}
