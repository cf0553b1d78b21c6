/* Stand-in for com.smaato.sdk.video.vast.player.exception.UnknownVideoPlayerException (not served): a player failure */
package com.smaato.sdk.video.vast.player.exception;

public class UnknownVideoPlayerException extends VideoPlayerException {
}
