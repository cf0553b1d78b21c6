/* Stand-in for com.smaato.sdk.video.vast.player.VideoPlayerState (not served): a state of the player state machine */
package com.smaato.sdk.video.vast.player;

public enum VideoPlayerState {
    SHOW_VIDEO, SHOW_COMPANION, CLOSE_PLAYER
}
