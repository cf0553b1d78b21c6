/*
 * Runs on each tick of a RepeatableAction and polls the player's position. Only when the position
 * changed since the last tick does it publish position and duration, to the controller's g field
 * via ProgressNotifier and to the still-attached view via ProgressViewUpdater.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.RepeatableAction;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;

public final class PlaybackPositionListener implements RepeatableAction.Listener {
	public final VideoPlaybackController presenter;

	public PlaybackPositionListener(VideoPlaybackController presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void doAction() {
		VideoPlaybackController presenter = this.presenter;
		VideoPlayer videoPlayer = presenter.videoPlayer;
		long currentPositionMillis = videoPlayer.getCurrentPositionMillis();
		// j holds the last published position; for example, two ticks that both read 1500 publish
		// once, so a paused player sends nothing.
		if (currentPositionMillis == presenter.j) {
			return;
		}
		presenter.j = currentPositionMillis;
		long duration = videoPlayer.getDuration();
		Objects.onNotNull(presenter.g, new ProgressNotifier(currentPositionMillis, duration));
		Objects.onNotNull(presenter.i.get(), new ProgressViewUpdater(presenter, currentPositionMillis, duration));
	}
}
