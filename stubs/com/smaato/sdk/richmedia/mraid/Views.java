/* Stand-in for com.smaato.sdk.richmedia.mraid.Views (not served): view position and visibility helpers */
package com.smaato.sdk.richmedia.mraid;

import android.graphics.Rect;
import android.view.View;

/** Where a view is on screen and how much of it shows. */
public final class Views {
    public static Rect positionOnScreenOf(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** The visible part of the view and its share of the view's area, in percent. */
    public static ViewVisibilityContext visibilityContextRelativeToView(View view) {
        Rect visible = new Rect();
        float area = view.getWidth() * view.getHeight();
        if (area == 0 || !view.getGlobalVisibleRect(visible)) {
            return new ViewVisibilityContext(0f, new Rect());
        }
        return new ViewVisibilityContext(100f * visible.width() * visible.height() / area, visible);
    }

    /** A view counts as viewable when any of it shows. */
    public static boolean isViewable(float visibilityPercent) {
        return visibilityPercent > 0f;
    }

    /** The visible part of a view and its share in percent. */
    public static class ViewVisibilityContext {
        public final float visibilityPercent;
        public final Rect visibleRect;

        public ViewVisibilityContext(float visibilityPercent, Rect visibleRect) {
            this.visibilityPercent = visibilityPercent;
            this.visibleRect = visibleRect;
        }
    }
}
