package vast.player.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.b_2;

/**
 * Forwards one progress sample, position and duration in ms, to a b_2.b_3 listener.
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
		((b_2.b_3) obj).e(this.positionMillis, this.durationMillis);
	}
}
