/* Stand-in for Google Mobile Ads (not served): an Ad Manager banner, loaded like an AdMob one. */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
