/*
 * Puts a newly loaded AdMob native ad into the loader's container. The ad AdManager kept before is
 * destroyed, the new one stored in its place, then inflated from the small layout with a null
 * parent, bound by populateNativeAdView, and swapped in after the container is emptied.
 */
package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvofen.minecraftpe.R;

/**
 * Shows an AdMob native ad loaded by NativeAdLoader in its container.
 */
public final class AdmobMediumNativeListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader loader;

    public AdmobMediumNativeListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (AdManager.admobNativeAd != null) {
            AdManager.admobNativeAd.destroy();
        }
        AdManager.admobNativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) loader.activity.getLayoutInflater().inflate(R.layout.admob_small_native, (ViewGroup) null);
        AdManager.populateNativeAdView(nativeAd, adView);
        loader.container.removeAllViews();
        loader.container.addView(adView);
    }
}
