/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation (not served): the app's orientation as MRAID reports it */
package com.smaato.sdk.richmedia.mraid.dataprovider;

import android.content.Context;

public class MraidAppOrientation {
    public final int orientation;

    public MraidAppOrientation(int orientation) {
        this.orientation = orientation;
    }

    /** The orientation of the context's screen. */
    public static MraidAppOrientation from(Context context) {
        return new MraidAppOrientation(context.getResources().getConfiguration().orientation);
    }
}
