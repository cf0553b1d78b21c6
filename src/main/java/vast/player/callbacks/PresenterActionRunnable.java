/*
 * Runnable whose mode picks one of five actions on the stored target. Mode 0 sends CLICKED to a
 * presenter's state machine; modes 1 and 2 relay that click from an inner callback instance; mode
 * 3 fades in a view; the default branch forwards a web view click. Modes 1 and 2 never send the
 * event themselves but post a new mode 0 instance through Threads.runOnUi, so the state machine
 * only sees the click on the UI thread.
 */
package vast.player.callbacks;

import com.smaato.sdk.video.vast.player.VideoPlayerEvent;
import com.smaato.sdk.video.vast.player.VideoPlayerState;
import android.view.View;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$c;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class PresenterActionRunnable implements Runnable {
	// Selects the action performed by run()
	public final int mode;
	/**
	 * Type depends on mode: VastVideoPlayerPresenter, its $b or $c inner instance,
	 * VideoPlayerView, or VastElementView.
	 */
	public final Object target;

	public PresenterActionRunnable(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 0:
				VideoPlayerEvent event = VideoPlayerEvent.CLICKED;
				StateMachine<VideoPlayerEvent, VideoPlayerState> stateMachine = ((VastVideoPlayerPresenter) target).f;
				stateMachine.onEvent(event);
				return;
			case 1:
				VastVideoPlayerPresenter$b innerCallback = (VastVideoPlayerPresenter$b) target;
				VastVideoPlayerPresenter presenter = innerCallback.this$0;
				presenter.getClass();
				Threads.runOnUi(new PresenterActionRunnable(presenter, 0));
				return;
			case 2:
				VastVideoPlayerPresenter ownerPresenter = ((VastVideoPlayerPresenter$c) target).this$0;
				// Before relaying the click, applies ViewActionConsumer(26) to the object held in
				// g if it is still present.
				Objects.onNotNull(ownerPresenter.g.get(), new actions.ViewActionConsumer(26));
				Threads.runOnUi(new PresenterActionRunnable(ownerPresenter, 0));
				return;
			case 3:
				View view = ((VideoPlayerView) target).b;
				// Visibility 0 is View.VISIBLE; an already visible view is left alone, so repeated
				// runs do not restart the fade.
				boolean visible = view.getVisibility() == 0;
				if (!visible) {
					// Alpha is set to 0 before showing, so the view appears transparent and
					// animates to fully opaque over 300 ms.
					view.setAlpha(0.0f);
					view.setVisibility(View.VISIBLE);
					view.animate().alpha(1.0f).setDuration(300L).start();
				}
				return;
			default:
				VastElementView vastElementView = (VastElementView) target;
				int ignored = VastElementView.i;
				vastElementView.onWebViewClicked(null);
				// e is cleared only after the click has been delivered.
				vastElementView.e = null;
		}
	}
}
