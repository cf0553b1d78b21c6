/* Stand-in for com.smaato.sdk.core.util.UIUtils (not served): screen size helpers */
package com.smaato.sdk.core.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class UIUtils {
    /** The display size in dp. */
    public static Size getDisplaySizeInDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(Math.round(metrics.widthPixels / metrics.density), Math.round(metrics.heightPixels / metrics.density));
    }
}
