/* Stand-in for Google Mobile Ads (not served): a loaded native ad; its headline is the ad unit it came from. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String headline;

    public NativeAd(String adUnitId) {
        this.headline = adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    /**
     * A fixed text here; the SDK gives the ad's own body.
     */
    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    /** Releases nothing: the stand-in holds no resources. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
