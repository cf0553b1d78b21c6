/*
 * Shows a freshly loaded AdMob native ad in the container held by the AdManagerListener it was
 * built with. It keeps only one such ad at a time in AdManager.admobNativeAd and swaps the
 * container's contents for the new view.
 */
package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvofen.minecraftpe.R;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
   public final AdManagerListener loader;

   public NativeAdLoadedListener(AdManagerListener listener) {
      loader = listener;
   }

   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      NativeAd previousAd = AdManager.admobNativeAd;
      // The earlier ad is destroyed before the shared field is replaced, so only one native ad
      // stays alive.
      if (previousAd != null) {
         previousAd.destroy();
      }
      AdManager.admobNativeAd = nativeAd;
      AdManagerListener callback = loader;
      NativeAdView nativeAdView = (NativeAdView) callback.val$activity.getLayoutInflater().inflate(R.layout.admob_small_native, (ViewGroup) null);
      AdManager.populateNativeAdView(nativeAd, nativeAdView);
      // Removing all children first leaves the new ad view as the container's only child.
      callback.val$container.removeAllViews();
      callback.val$container.addView(nativeAdView);
   }
}
