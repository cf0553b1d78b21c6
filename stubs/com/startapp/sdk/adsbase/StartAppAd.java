/* Stand-in for the StartApp SDK (not served): an interstitial or rewarded video; showing a rewarded video completes it. */
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    private AdMode mode;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        answer(listener);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows nothing here, while StartApp displays the loaded ad full screen.
     */
    public boolean showAd() {
        if (!ready) {
            return false;
        }
        ready = false;
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
        return true;
    }

    /** Shows the interstitial that StartApp loads by itself once started; the stand-in has no page to show. */
    public static boolean showAd(Context context) {
        return StartAppSDK.started();
    }

    public enum AdMode {
        AUTOMATIC, REWARDED_VIDEO
    }
}
