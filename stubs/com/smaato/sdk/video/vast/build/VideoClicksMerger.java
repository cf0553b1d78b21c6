/* Stand-in for com.smaato.sdk.video.vast.build.VideoClicksMerger (not served): the VAST video clicks merger */
package com.smaato.sdk.video.vast.build;

public class VideoClicksMerger {
}
