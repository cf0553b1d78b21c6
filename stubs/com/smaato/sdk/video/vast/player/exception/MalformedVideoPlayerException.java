/* Stand-in for com.smaato.sdk.video.vast.player.exception.MalformedVideoPlayerException (not served): a player failure */
package com.smaato.sdk.video.vast.player.exception;

public class MalformedVideoPlayerException extends VideoPlayerException {
}
