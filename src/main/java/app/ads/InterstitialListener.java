package app.ads;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialRequestError;

/**
 * Keeps the loaded Smaato interstitial for AdManager.showInterstitial; a failed load keeps none.
 */
public final class InterstitialListener implements EventListener {
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // A later load replaces an earlier ad.
        AdManager.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(InterstitialRequestError error) {
        // A failure also drops any ad kept from an earlier load.
        AdManager.interstitialAd = null;
    }
}
