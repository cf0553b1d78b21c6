/*
 * Deferred resize: given a VideoPlaybackController, it asks the controller's b field to fit the
 * stored view to the stored container width and height via resizeToContainerSizes.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;

public final class PlayerResizeConsumer implements Consumer {
	public final VideoPlayerView view;
	public final int width;
	public final int height;

	public PlayerResizeConsumer(VideoPlayerView videoPlayerView, int width, int height) {
		this.view = videoPlayerView;
		this.width = width;
		this.height = height;
	}

	@Override
	public final void accept(Object obj) {
		VideoPlaybackController presenter = (VideoPlaybackController) obj;
		int ignored = VideoPlayerView.g;
		// Throws NullPointerException here when no view was supplied, before b is used.
		this.view.getClass();
		presenter.b.resizeToContainerSizes(this.view, this.width, this.height);
	}
}
