/* Stand-in for the StartApp SDK (not served): an ad; a load answers its listener by whether the SDK was started. */
package com.startapp.sdk.adsbase;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class Ad {
    protected boolean ready;

    protected boolean answer(AdEventListener listener) {
        ready = StartAppSDK.started();
        if (ready) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
        return ready;
    }
}
