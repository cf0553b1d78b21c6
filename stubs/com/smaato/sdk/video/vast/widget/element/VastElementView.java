/* Stand-in for com.smaato.sdk.video.vast.widget.element.VastElementView (not served): a VAST element view */
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.widget.FrameLayout;

/** A web view element (icon or companion) of the player. */
public class VastElementView extends FrameLayout {
    public static int i;
    public Object e;
    public int clicks;

    public VastElementView(Context context) {
        super(context);
    }

    public void onWebViewClicked(String url) {
        clicks++;
    }
}
