/* Stand-in for com.smaato.sdk.interstitial.InterstitialRequestError (not served): why an interstitial did not load */
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
    public final String adSpaceId;

    public InterstitialRequestError(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
