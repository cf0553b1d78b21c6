/* Stand-in for com.smaato.sdk.video.vast.player.system.SystemMediaPlayer (not served): the system media player */
package com.smaato.sdk.video.vast.player.system;

public class SystemMediaPlayer {
    /** The current volume. */
    public float j;
}
