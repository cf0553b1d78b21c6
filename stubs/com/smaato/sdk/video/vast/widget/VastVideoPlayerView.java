/* Stand-in for com.smaato.sdk.video.vast.widget.VastVideoPlayerView (not served): the VAST player view */
package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class VastVideoPlayerView extends FrameLayout {
    public boolean progressIndicatorShown = true;

    public VastVideoPlayerView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
        progressIndicatorShown = show;
    }
}
