/*
 * Pushes player volume changes out as a mute flag, to the controller's view if it is still
 * referenced and to its g field if that is set.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;

public final class VolumeChangeListener implements VideoPlayer.OnVolumeChangeListener {
	public final VideoPlaybackController presenter;

	public VolumeChangeListener(VideoPlaybackController presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onVolumeChanged(float volume) {
		VideoPlaybackController presenter = this.presenter;
		presenter.getClass();
		// Only exactly 0.0f counts as muted, so 0.01f reports unmuted; this matches the check used
		// when a view is first bound.
		boolean muted = volume == 0.0f;
		Objects.onNotNull(presenter.i.get(), new com.smaato.sdk.banner.widget.BannerViewConsumer(muted, 2));
		Objects.onNotNull(presenter.g, new events.BooleanEventConsumer(muted, 2));
	}
}
