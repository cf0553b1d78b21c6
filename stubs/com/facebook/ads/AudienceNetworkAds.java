/* Stand-in for Facebook Audience Network (not served): SDK start-up; there is nothing to start. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
