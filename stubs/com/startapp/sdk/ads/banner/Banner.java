/* Stand-in for the StartApp SDK (not served): a banner: a plain view that loads once the SDK was started. */
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends FrameLayout {
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Answers synchronously here, while StartApp loads the banner asynchronously.
     */
    public void loadAd() {
        if (StartAppSDK.started()) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }
}
