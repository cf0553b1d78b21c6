/* Stand-in for Google Mobile Ads (not served): SDK start-up; there is nothing to start. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * An empty body here, unlike the SDK, which starts itself.
     */
    public static void initialize(Context context) {
    }
}
