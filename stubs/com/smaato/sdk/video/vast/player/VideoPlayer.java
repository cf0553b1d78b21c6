/* Stand-in for com.smaato.sdk.video.vast.player.VideoPlayer (not served): the video player */
package com.smaato.sdk.video.vast.player;

import android.view.Surface;

public interface VideoPlayer {
    void setSurface(Surface surface);

    void start();

    void pause();

    void stop();

    void release();

    long getCurrentPositionMillis();

    long getDuration();

    float getCurrentVolume();

    void setVolume(float volume);

    interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }
}
