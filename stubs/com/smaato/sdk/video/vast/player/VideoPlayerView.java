/* Stand-in for com.smaato.sdk.video.vast.player.VideoPlayerView (not served): the video player view */
package com.smaato.sdk.video.vast.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The player's view: b is its overlay (mute, countdown), e the video surface view, f its presenter. */
public class VideoPlayerView extends FrameLayout {
    public static int g;
    public View b;
    public View e;
    public VideoPlaybackController f;

    public VideoPlayerView(Context context) {
        super(context);
        b = new View(context);
        e = new View(context);
        addView(e, new FrameLayout.LayoutParams(0, 0));
        addView(b);
    }

    public long progressPosition;
    public long progressDuration;
    public String countdown;

    public void updateProgressBar(long position, long duration) {
        progressPosition = position;
        progressDuration = duration;
    }

    public void updateCountdown(String seconds) {
        countdown = seconds;
    }

    public void setVideoPlayerPresenter(VideoPlaybackController presenter) {
        f = presenter;
    }
}
