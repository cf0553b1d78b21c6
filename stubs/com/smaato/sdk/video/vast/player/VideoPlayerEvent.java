/* Stand-in for com.smaato.sdk.video.vast.player.VideoPlayerEvent (not served): an event of the player state machine */
package com.smaato.sdk.video.vast.player;

public enum VideoPlayerEvent {
    CLICKED, CLOSE_BUTTON_CLICKED, VIDEO_COMPLETED, ERROR
}
