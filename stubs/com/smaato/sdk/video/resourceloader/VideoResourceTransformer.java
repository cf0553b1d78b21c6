/* Stand-in for com.smaato.sdk.video.resourceloader.VideoResourceTransformer (not served): turns downloaded bytes into video files */
package com.smaato.sdk.video.resourceloader;

public class VideoResourceTransformer {
}
