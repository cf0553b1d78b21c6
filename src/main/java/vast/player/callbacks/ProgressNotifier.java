package vast.player.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;

/**
 * Forwards one progress sample, position and duration in ms, to a VideoPlaybackController.Listener listener.
 */
public final class ProgressNotifier implements Consumer {
	public final long positionMillis;
	public final long durationMillis;

	public ProgressNotifier(long positionMillis, long durationMillis) {
		this.positionMillis = positionMillis;
		this.durationMillis = durationMillis;
	}

	@Override
	public final void accept(Object obj) {
		((VideoPlaybackController.Listener) obj).e(this.positionMillis, this.durationMillis);
	}
}
