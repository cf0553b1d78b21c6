/*
 * Two chained result handlers for building a VAST video presenter. A mode 1 instance receives the
 * player preparation outcome and reports an error code through VastErrorTracker when preparation
 * failed or the duration does not match. Otherwise it wraps the player in a
 * VideoPlaybackController and passes it to its callback, typically a mode 0 instance. The mode 0
 * instance adds icon and companion presenters and a state machine, then hands a
 * VastVideoPlayerPresenter to the final consumer. Each instance stores its inputs in four untyped
 * fields whose meaning depends on mode, and accept casts them back.
 */
package vast.player.callbacks;

import com.smaato.sdk.video.vast.player.VideoPlayerEvent;
import com.smaato.sdk.video.vast.player.VideoPlayerState;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.player.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoTimings;
import com.smaato.sdk.video.vast.player.VideoViewResizeManager;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.player.exception.MalformedVideoPlayerException;
import com.smaato.sdk.video.vast.player.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Asynchronous result consumer. Mode 0 turns a prepared VideoPlaybackController into a VastVideoPlayerPresenter, and
 * mode 1 turns a prepared VideoPlayer into a VideoPlaybackController. Either way an error on the right side is passed
 * on unchanged.
 */
public final class PresenterCreationCallback implements NonNullConsumer {
	// 0: builds the presenter, 1: builds the player wrapper
	public final int mode;
	/**
	 * Per mode, factory is PresenterFactories or PlayerDependencies, source is Logger or
	 * VastMediaFileScenario, detail is VastScenario or VastErrorTracker, and config is
	 * VastVideoPlayerModel or VideoTimings; a mismatch fails with ClassCastException in accept.
	 */
	public final Object factory;
	public final Object source;
	public final Object detail;
	public final Object config;
	/**
	 * Receives exactly one Either per completed accept call: left on success, right on failure.
	 */
	public final NonNullConsumer callback;

	/**
	 * Mode 0 constructor; resultConsumer receives the finished VastVideoPlayerPresenter or the
	 * forwarded exception.
	 */
	public PresenterCreationCallback(PresenterFactories presenterFactories, Logger logger, VastScenario vastScenario, VastVideoPlayerModel vastVideoPlayerModel, com.applovin.exoplayer2.a.s_2 resultConsumer) {
        this.mode = 0;
        this.callback = resultConsumer;
        this.factory = presenterFactories;
        this.source = logger;
        this.detail = vastScenario;
        this.config = vastVideoPlayerModel;
	}

    @Override
	public final void accept(Object obj) {
		int mode = this.mode;
        NonNullConsumer callback = this.callback;
        Object config = this.config;
        Object detail = this.detail;
        Object source = this.source;
        Object factory = this.factory;
        switch (mode) {
            case 0:
                Either either = (Either) obj;

                PresenterFactories presenterFactories = (PresenterFactories) factory;
                Logger logger = (Logger) source;
                VastScenario vastScenario = (VastScenario) detail;
                VastVideoPlayerModel vastVideoPlayerModel = (VastVideoPlayerModel) config;
                // Throws NullPointerException here if factory is null.
                presenterFactories.getClass();
                // The right side is checked first; left is only read when right is null, and left
                // must then be non-null.
                Exception exc = (Exception) either.right();
                if (exc != null) {
                    callback.accept(Either.right(exc));
                    return;
                }
                VideoPlaybackController playerPresenter = Objects.requireNonNull((VideoPlaybackController) either.left());
                VastMediaFileScenario vastMediaFileScenario = vastScenario.vastMediaFileScenario;
                ImpressionCountingType impressionCountingType = presenterFactories.impressionCountingType;
                // The icon presenter uses only the media file scenario, while the companion
                // presenter uses the whole scenario. Both take impressionCountingType from
                // presenterFactories, which is null unless it was assigned after construction.
                VastElementPresenter iconPresenter = presenterFactories.iconPresenterFactory.create(logger, vastMediaFileScenario, impressionCountingType);
                VastElementPresenter companionPresenter = presenterFactories.companionPresenterFactory.create(logger, vastScenario, presenterFactories.impressionCountingType);
                StateMachine<VideoPlayerEvent, VideoPlayerState> stateMachine = presenterFactories.stateMachineFactory.create(vastScenario);
                // The argument order puts the companion presenter before the icon presenter.
                callback.accept(Either.left(new VastVideoPlayerPresenter(logger, vastVideoPlayerModel, companionPresenter, iconPresenter, playerPresenter, stateMachine)));
                return;

            default:
                Either result = (Either) obj;

                PlayerDependencies playerDependencies = (PlayerDependencies) factory;
                VastMediaFileScenario mediaFileScenario = (VastMediaFileScenario) source;
                VastErrorTracker errorTracker = (VastErrorTracker) detail;
                VideoTimings videoTimings = (VideoTimings) config;
                playerDependencies.getClass();
                MediaFile mediaFile = mediaFileScenario.mediaFile;
                Exception error = (Exception) result.right();
                // The failure is rethrown only so the multi-catch can classify it.
                // UnsupportedVideoPlayerException or MalformedVideoPlayerException track code 405,
                // and any other Exception, such as IllegalStateException, tracks 400. Either way,
                // the same exception object is then forwarded.
                if (error != null) {
                    try {
                        throw error;
                    } catch (UnsupportedVideoPlayerException | MalformedVideoPlayerException unused) {
                        errorTracker.track(new PlayerState.Builder().setErrorCode(405).build());
                    } catch (Exception unused) {
                        errorTracker.track(new PlayerState.Builder().setErrorCode(400).build());
                    }
                    callback.accept(Either.right(error));
                    return;
                }
                VideoPlayer videoPlayer = Objects.requireNonNull((VideoPlayer) result.left());
                // The prepared duration may differ from the VAST duration by at most 3 seconds
                if (Math.abs(videoPlayer.getDuration() - mediaFileScenario.duration) > 3000) {
                    errorTracker.track(new PlayerState.Builder().setErrorCode(202).build());
                    callback.accept(Either.right(new Exception("Video player expecting different duration")));
                    return;
                } else {
                    // Resize and skip-button managers are built only on the accepted path, from
                    // the media file and the video timings.
                    VideoViewResizeManager resizeManager = VideoViewResizeManager.create(mediaFile);
                    SkipButtonVisibilityManager skipButtonManager = SkipButtonVisibilityManager.create(videoTimings);
                    // startMuted is always true, so every player begins at volume 0.0f.
                    videoPlayer.setVolume(playerDependencies.startMuted ? 0.0f : 1.0f);
                    // The controller also receives the tracker creator, the repeatable action
                    // factory and the impression counting type from PlayerDependencies.
                    callback.accept(Either.left(new VideoPlaybackController(videoPlayer, mediaFileScenario, resizeManager, skipButtonManager, playerDependencies.trackerCreator, playerDependencies.repeatableFactory, playerDependencies.impressionCountingType)));
                    return;
                }
        }
	}

	/**
	 * Mode 1 constructor: wraps a prepared VideoPlayer into a VideoPlaybackController and forwards it to
	 * resultConsumer, typically the mode 0 instance.
	 */
	public PresenterCreationCallback(PlayerDependencies playerDependencies, VastMediaFileScenario vastMediaFileScenario, VastErrorTracker vastErrorTracker, PresenterCreationCallback resultConsumer, VideoTimings videoTimings) {
        this.mode = 1;
        this.factory = playerDependencies;
        this.source = vastMediaFileScenario;
        this.detail = vastErrorTracker;
        this.callback = resultConsumer;
        this.config = videoTimings;
	}
}
