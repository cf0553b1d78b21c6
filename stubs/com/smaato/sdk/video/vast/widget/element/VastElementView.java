/* Stand-in for com.smaato.sdk.video.vast.widget.element.VastElementView (not served): a VAST element view */
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.widget.FrameLayout;

/** A web view element (icon or companion) of the player: d is its presenter, g set once it takes no more HTML, html the HTML it shows. */
public class VastElementView extends FrameLayout {
    public static int i;
    public Object e;
    public int clicks;
    public VastElementPresenter d;
    public boolean g;
    public String html;

    public VastElementView(Context context) {
        super(context);
    }

    /** Shows the element's HTML; the stand-in keeps it. */
    public void loadHtml(String html) {
        this.html = html;
    }

    public void onWebViewClicked(String url) {
        clicks++;
    }
}
