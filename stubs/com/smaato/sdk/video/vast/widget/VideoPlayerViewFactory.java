/* Stand-in for com.smaato.sdk.video.vast.widget.VideoPlayerViewFactory (not served): makes video player views */
package com.smaato.sdk.video.vast.widget;

public class VideoPlayerViewFactory {
}
