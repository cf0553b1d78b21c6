/* Stand-in for com.smaato.sdk.video.vast.player.system.SystemMediaPlayer (not served): the system media player */
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.video.vast.player.exception.VideoPlayerException;

/** The system media player: g is told of its preparation, h of its playback, j is its volume. */
public class SystemMediaPlayer {
    public PreparationListener g;
    public LifecycleListener h;
    public float j;

    /** Told how preparing the player goes. */
    public interface PreparationListener {
        void onInitialized(SystemMediaPlayer player);

        void onPreparing(SystemMediaPlayer player);

        void onPrepared(SystemMediaPlayer player);

        void onError(SystemMediaPlayer player, VideoPlayerException error);
    }

    /** Told how playback goes. */
    public interface LifecycleListener {
        void onReset(SystemMediaPlayer player);

        void onStarted(SystemMediaPlayer player);

        void onResumed(SystemMediaPlayer player);

        void onPaused(SystemMediaPlayer player);

        void onStopped(SystemMediaPlayer player);

        void onCompleted(SystemMediaPlayer player);

        void onError(SystemMediaPlayer player, VideoPlayerException error);

        void onReleased(SystemMediaPlayer player);
    }
}
