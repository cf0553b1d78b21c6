/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation (not served): the app's orientation as MRAID reports it */
package com.smaato.sdk.richmedia.mraid.dataprovider;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

public class MraidAppOrientation {
    public final int orientation;
    public final boolean locked;

    public MraidAppOrientation(int orientation, boolean locked) {
        this.orientation = orientation;
        this.locked = locked;
    }

    /** The orientation of the context's screen; locked when an activity requests a fixed one. */
    public static MraidAppOrientation from(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        boolean locked = context instanceof Activity
                && ((Activity) context).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        return new MraidAppOrientation(orientation, locked);
    }
}
