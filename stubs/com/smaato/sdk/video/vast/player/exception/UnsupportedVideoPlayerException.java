/* Stand-in for com.smaato.sdk.video.vast.player.exception.UnsupportedVideoPlayerException (not served): a player failure */
package com.smaato.sdk.video.vast.player.exception;

public class UnsupportedVideoPlayerException extends VideoPlayerException {
}
