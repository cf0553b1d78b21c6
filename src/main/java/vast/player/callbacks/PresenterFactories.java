/*
 * Bundles what PresenterCreationCallback in mode 0 needs to turn a VideoPlaybackController into a
 * VastVideoPlayerPresenter: factories for the icon and companion presenters and for the player
 * state machine, plus the impression counting type that both presenter factories receive.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

public final class PresenterFactories {
	public final PlayerDependencies playerDependencies;
	public final CompanionPresenterFactory companionPresenterFactory;
	public final IconPresenterFactory iconPresenterFactory;
	public final VastVideoPlayerStateMachineFactory stateMachineFactory;
	/**
	 * Left null by the constructor; whatever it holds when mode 0 runs is passed to both presenter
	 * factories.
	 */
	public ImpressionCountingType impressionCountingType;

	public PresenterFactories(PlayerDependencies playerDependencies, CompanionPresenterFactory companionPresenterFactory, IconPresenterFactory iconPresenterFactory, VisibilityTrackerCreator visibilityTrackerCreator, VastVideoPlayerStateMachineFactory vastVideoPlayerStateMachineFactory) {
		this.playerDependencies = Objects.requireNonNull(playerDependencies);
		this.companionPresenterFactory = Objects.requireNonNull(companionPresenterFactory);
		this.iconPresenterFactory = Objects.requireNonNull(iconPresenterFactory);
		Objects.requireNonNull(visibilityTrackerCreator);
		this.stateMachineFactory = Objects.requireNonNull(vastVideoPlayerStateMachineFactory);
	}
}
