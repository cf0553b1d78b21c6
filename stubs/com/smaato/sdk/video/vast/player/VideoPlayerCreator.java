/* Stand-in for com.smaato.sdk.video.vast.player.VideoPlayerCreator (not served): makes the media players under VAST videos */
package com.smaato.sdk.video.vast.player;

public interface VideoPlayerCreator {
}
