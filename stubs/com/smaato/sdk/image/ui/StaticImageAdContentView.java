/* Stand-in for com.smaato.sdk.image.ui.StaticImageAdContentView (not served): the view of an image ad */
package com.smaato.sdk.image.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Shows the ad, with a progress indicator while it loads; b is told of clicks on it. */
public class StaticImageAdContentView extends FrameLayout {
    public final ProgressBar progress;
    public View.OnClickListener b;

    public StaticImageAdContentView(Context context) {
        super(context);
        progress = new ProgressBar(context);
        addView(progress);
    }

    public void showProgressIndicator(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
