/* Stand-in for com.smaato.sdk.richmedia.util.RectUtils (not served): rectangle helpers */
package com.smaato.sdk.richmedia.util;

import android.content.Context;
import android.graphics.Rect;

public final class RectUtils {
    /** The rectangle in dp. */
    public static Rect mapToDp(Context context, Rect rect) {
        float density = context.getResources().getDisplayMetrics().density;
        return new Rect(Math.round(rect.left / density), Math.round(rect.top / density), Math.round(rect.right / density),
                Math.round(rect.bottom / density));
    }
}
