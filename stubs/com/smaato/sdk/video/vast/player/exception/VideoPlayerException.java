/* Stand-in for com.smaato.sdk.video.vast.player.exception.VideoPlayerException (not served): a player failure */
package com.smaato.sdk.video.vast.player.exception;

public class VideoPlayerException extends Exception {
}
