/* Stand-in for the StartApp SDK (not served): start-up with the app id; loads succeed once it is non-empty. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    private static String appId;

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    public static String appId() {
        return appId;
    }

    public static boolean started() {
        return appId != null && !appId.isEmpty();
    }
}
