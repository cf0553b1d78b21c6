/* Stand-in for the StartApp SDK (not served): native ads; a load gives one ad titled with the app id. */
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /**
     * Answers synchronously here, while StartApp fetches ads asynchronously.
     */
    public void loadAd(AdEventListener listener) {
        nativeAds.clear();
        if (StartAppSDK.started()) {
            nativeAds.add(new NativeAdDetails(StartAppSDK.appId()));
        }
        answer(listener);
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
