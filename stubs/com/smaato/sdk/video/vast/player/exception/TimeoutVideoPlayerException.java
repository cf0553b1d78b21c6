/* Stand-in for com.smaato.sdk.video.vast.player.exception.TimeoutVideoPlayerException (not served): a player failure */
package com.smaato.sdk.video.vast.player.exception;

public class TimeoutVideoPlayerException extends VideoPlayerException {
}
