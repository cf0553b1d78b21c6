/* Stand-in for com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy (not served): prepares video download streams */
package com.smaato.sdk.video.resourceloader;

public class VideoNetworkResourceStreamPreparationStrategy {
}
