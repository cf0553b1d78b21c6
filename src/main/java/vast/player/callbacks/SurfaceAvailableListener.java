/*
 * Relays surface-available events from a VastSurfaceHolder to the view's f field, and does nothing
 * when f is null.
 */
package vast.player.callbacks;

import android.view.Surface;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

import vast.parser.callbacks.MediaActionConsumer;

public final class SurfaceAvailableListener implements VastSurfaceHolder.OnSurfaceAvailableListener {
	public final VideoPlayerView playerView;

	public SurfaceAvailableListener(VideoPlayerView videoPlayerView) {
		this.playerView = videoPlayerView;
	}

	@Override
	public final void onSurfaceAvailable(Surface surface, int width, int height) {
		VideoPlayerView videoPlayerView = this.playerView;
		// Mode 5 of MediaActionConsumer receives the surface; the width and height are not
		// used.
		Objects.onNotNull(videoPlayerView.f, new MediaActionConsumer(surface, 5));
	}
}
