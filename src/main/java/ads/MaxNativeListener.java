package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Puts a loaded MAX native ad view in the loader's container; a failed load hands it to the backup.
 */
public final class MaxNativeListener extends MaxNativeAdListener {
    public final NativeAdLoader loader;

    public MaxNativeListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        // Clearing first keeps one ad view in the container.
        loader.container.removeAllViews();
        loader.container.addView(adView);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Without a fallback the failure ends here and the container keeps its views.
        if (loader.fallback != null) {
            loader.fallback.onNativeAdFailed();
        }
    }
}
