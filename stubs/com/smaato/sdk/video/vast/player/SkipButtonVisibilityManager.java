/* Stand-in for com.smaato.sdk.video.vast.player.SkipButtonVisibilityManager (not served): the skip button timing */
package com.smaato.sdk.video.vast.player;

/** Shows the skip button once its time has come. */
public class SkipButtonVisibilityManager {
    public final VideoTimings timings;
    public long lastPosition;

    private SkipButtonVisibilityManager(VideoTimings timings) {
        this.timings = timings;
    }

    public static SkipButtonVisibilityManager create(VideoTimings timings) {
        return new SkipButtonVisibilityManager(timings);
    }

    public void a(long position, VideoPlayerView view) {
        lastPosition = position;
    }
}
