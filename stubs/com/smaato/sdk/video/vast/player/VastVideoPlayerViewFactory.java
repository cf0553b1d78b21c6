/* Stand-in for com.smaato.sdk.video.vast.player.VastVideoPlayerViewFactory (not served): makes VAST video player views */
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerViewFactory {
}
