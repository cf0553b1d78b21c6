package vast.player.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;

/**
 * Consumer that hands two stored floats to its argument; the mode value decides which listener
 * type the argument is cast to.
 */
public final class FloatPairConsumer implements Consumer {
	// Selects the action performed by accept()
	public final int mode;
	public final float first;
	public final float second;

	public FloatPairConsumer(float first, float second, int mode) {
		this.mode = mode;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void accept(Object obj) {
		float second = this.second;
		float first = this.first;
		// Mode 0 expects an EventListener and calls onStart; any other mode expects a VideoPlaybackController.Listener
		// listener.
		switch (this.mode) {
			case 0:
				VastVideoPlayer.EventListener eventListener = (VastVideoPlayer.EventListener) obj;
				eventListener.onStart(first, second);
				return;
			default:
				((VideoPlaybackController.Listener) obj).g(first, second);
		}
	}
}
