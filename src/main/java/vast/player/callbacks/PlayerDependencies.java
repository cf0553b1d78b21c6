/*
 * Holds the collaborators that PresenterCreationCallback in mode 1 needs to wrap a prepared
 * VideoPlayer: the tracker creator, the repeatable action factory, the impression counting type
 * and the initial mute flag.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;

public final class PlayerDependencies {
	public final VideoPlayerPreparer videoPlayerPreparer;
	public final VisibilityTrackerCreator trackerCreator;
	public final RepeatableActionFactory repeatableFactory;
	/**
	 * Final and set to true by the only constructor, so players always start at volume 0.0f.
	 */
	public final boolean startMuted;
	/**
	 * Not set by the constructor; it stays null until assigned, and is passed as is into each new
	 * VideoPlaybackController.
	 */
	public ImpressionCountingType impressionCountingType;

	public PlayerDependencies(VideoPlayerPreparer videoPlayerPreparer, VisibilityTrackerCreator visibilityTrackerCreator, RepeatableActionFactory repeatableActionFactory) {
		this.videoPlayerPreparer = Objects.requireNonNull(videoPlayerPreparer);
		this.trackerCreator = Objects.requireNonNull(visibilityTrackerCreator);
		this.repeatableFactory = Objects.requireNonNull(repeatableActionFactory);
        this.startMuted = true;
	}
}
