/* Stand-in for com.smaato.sdk.video.vast.player.MediaPlayerState (not served): the states of the system media player */
package com.smaato.sdk.video.vast.player;

public enum MediaPlayerState { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, RESUMED, PAUSED, STOPPED, PLAYBACK_COMPLETED, ERROR, END }
