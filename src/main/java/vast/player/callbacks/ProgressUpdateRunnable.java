/*
 * Carries one snapshot of playback position, duration and the already formatted seconds-left text
 * to the player view. When run, it updates the bar first and then the countdown.
 */
package vast.player.callbacks;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

/**
 * Shows the playback progress on the player view: the progress bar and the seconds left.
 */
public final class ProgressUpdateRunnable implements Runnable {
    public final VideoPlayerView view;
    public final long positionMillis;
    public final long durationMillis;
    /**
     * Held as text rather than a number, so it is formatted before this task is made.
     */
    public final String remainingSeconds;

    public ProgressUpdateRunnable(VideoPlayerView view, long positionMillis, long durationMillis, String remainingSeconds) {
        this.view = view;
        this.positionMillis = positionMillis;
        this.durationMillis = durationMillis;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public void run() {
        view.updateProgressBar(positionMillis, durationMillis);
        view.updateCountdown(remainingSeconds);
    }
}
