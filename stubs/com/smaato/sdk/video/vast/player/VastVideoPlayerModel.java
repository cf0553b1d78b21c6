/* Stand-in for com.smaato.sdk.video.vast.player.VastVideoPlayerModel (not served): passed along only */
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerModel {
}
