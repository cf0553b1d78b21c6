/* Stand-in for com.applovin.exoplayer2.b.a0 (not served): a minified UI runnable of the video player */
package com.applovin.exoplayer2.b;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

/** Shows the mute state on the player view's overlay (kind 2). */
public final class a0 implements Runnable {
    public final int kind;
    public final VideoPlayerView view;
    public final boolean muted;

    public a0(int kind, VideoPlayerView view, boolean muted) {
        this.kind = kind;
        this.view = view;
        this.muted = muted;
    }

    @Override
    public void run() {
        view.b.setActivated(muted);
    }
}
