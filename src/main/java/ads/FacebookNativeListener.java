/*
 * Fills a native ad slot from Audience Network callbacks: a load builds the view from a shared ad
 * object, and an error passes on to the loader's backup.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.lorvofen.minecraftpe.R;

/**
 * Shows the loaded Audience Network native ad (AdManager.facebookNativeAd) in the loader's
 * container; a failed load hands it to the backup.
 */
public final class FacebookNativeListener implements NativeAdListener {
    public final NativeAdLoader loader;

    public FacebookNativeListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Text is read from the static AdManager.facebookNativeAd, not from the ad argument, so
        // that field must hold the loaded ad when this runs.
        View adView = loader.activity.getLayoutInflater().inflate(R.layout.facebook_native, (ViewGroup) null);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(AdManager.facebookNativeAd.getAdHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(AdManager.facebookNativeAd.getAdBodyText());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(AdManager.facebookNativeAd.getAdCallToAction());
        // Clearing first leaves one ad in the slot.
        loader.container.removeAllViews();
        loader.container.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // With no fallback the failure ends here.
        if (loader.fallback != null) {
            loader.fallback.onNativeAdFailed();
        }
    }
}
