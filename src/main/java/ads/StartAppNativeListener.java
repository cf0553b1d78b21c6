package ads;

import android.view.View;
import android.widget.TextView;

import com.lorvofen.minecraftpe.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Fills the StartApp native view, already in the container, with the first loaded ad; a failed
 * load hides it and hands the container to the backup.
 */
public final class StartAppNativeListener implements AdEventListener {
    public final NativeAdLoader loader;
    public final View nativeView;

    public StartAppNativeListener(NativeAdLoader loader, View nativeView) {
        this.loader = loader;
        this.nativeView = nativeView;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The details come from AdManager's native ad, not from the argument, and only the first
        // loaded entry is shown.
        NativeAdDetails details = AdManager.startAppNativeAd.getNativeAds().get(0);
        ((TextView) nativeView.findViewById(R.id.ad_headline)).setText(details.getTitle());
        ((TextView) nativeView.findViewById(R.id.ad_body)).setText(details.getDescription());
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // The view is hidden before the backup is told, so the slot disappears whether or not a
        // fallback is set.
        nativeView.setVisibility(View.GONE);
        if (loader.fallback != null) {
            loader.fallback.onNativeAdFailed();
        }
    }
}
