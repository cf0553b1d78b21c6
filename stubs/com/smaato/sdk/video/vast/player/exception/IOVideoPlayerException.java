/* Stand-in for com.smaato.sdk.video.vast.player.exception.IOVideoPlayerException (not served): a player failure */
package com.smaato.sdk.video.vast.player.exception;

public class IOVideoPlayerException extends VideoPlayerException {
}
