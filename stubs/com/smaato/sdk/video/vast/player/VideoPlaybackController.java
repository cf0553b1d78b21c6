/* Stand-in for com.smaato.sdk.video.vast.player.VideoPlaybackController (not served): controls a VAST video's playback */
package com.smaato.sdk.video.vast.player;

public class VideoPlaybackController {
    public VideoPlayer videoPlayer;

    public VideoPlaybackController(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /** Told of the playback's events. */
    public interface Listener {
        void onVideoEvent();

        void onVideoImpression();

        void onVideoResumed();
    }
}
