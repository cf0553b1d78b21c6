/* Stand-in for com.smaato.sdk.video.vast.player.VastVideoPlayerCreator (not served): makes VAST video players */
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerCreator {
}
