/*
 * Keeps the result of an interstitial load in the static InterstitialAds.interstitialAd field,
 * storing the ad on success and null on failure, and logs each outcome under one tag.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   private static final String TAG = "InterstitialLoadCallback";

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      Log.i(TAG, loadAdError.getMessage());
      // Clearing the field means a failed load leaves no earlier ad behind for readers of
      // InterstitialAds.interstitialAd.
      InterstitialAds.interstitialAd = null;
   }

   @Override
   public final void onAdLoaded(InterstitialAd interstitialAd) {
      InterstitialAd loadedAd = interstitialAd;
      InterstitialAds.interstitialAd = loadedAd;
      Log.i(TAG, "onAdLoaded");
   }
}
