/* Stand-in for com.smaato.sdk.core.util.ViewUtils (not served): view helpers */
package com.smaato.sdk.core.util;

import android.view.View;

public final class ViewUtils {
    /** The root of the view's hierarchy, or null while the view is not attached. */
    public static View getRootView(View view) {
        return view.isAttachedToWindow() ? view.getRootView() : null;
    }
}
