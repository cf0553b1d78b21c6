/* Stand-in for com.smaato.sdk.video.vast.player.VideoViewResizeManager (not served): the video view resizing */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.video.vast.model.MediaFile;

/** Sizes the video view to its container. */
public class VideoViewResizeManager {
    public final MediaFile mediaFile;
    public int width;
    public int height;

    private VideoViewResizeManager(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    public static VideoViewResizeManager create(MediaFile mediaFile) {
        return new VideoViewResizeManager(mediaFile);
    }

    public void resizeToContainerSizes(VideoPlayerView view, int width, int height) {
        this.width = width;
        this.height = height;
    }
}
