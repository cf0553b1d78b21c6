/* Stand-in for com.smaato.sdk.video.utils.AnimationHelper (not served): view animations */
package com.smaato.sdk.video.utils;

import android.view.View;

import com.smaato.sdk.video.vast.widget.element.VastElementView;

public class AnimationHelper {
    /** Hides the view (the stand-in does not animate). */
    public void hideWithAnim(VastElementView view) {
        view.setVisibility(View.GONE);
    }
}
