/*
 * Reacts to a visibility tracker firing by notifying one of two targets, skipping null fields.
 * Mode 0 applies ModuleActionConsumer(21) to a VideoPlaybackController's g field. Any other mode
 * passes the VastElementPresenterImpl's h field to DispatchConsumer mode 4, which calls
 * onVastElementRendered.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

public final class VisibilityHappenListener implements VisibilityTrackerListener {
	// Selects the action performed by onVisibilityHappen()
	public final int mode;
	public final Object target;

	public VisibilityHappenListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onVisibilityHappen() {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 0:
				Objects.onNotNull(((VideoPlaybackController) target).g, new com.smaato.sdk.richmedia.widget.ModuleActionConsumer(21));
				return;
			default:
				Objects.onNotNull(((VastElementPresenterImpl) target).h, new DispatchConsumer(4));
		}
	}
}
