package ads;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvofen.minecraftpe.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

/**
 * The native ads on screen, one per network, each replacing the one before.
 */
public final class AdManager {
    /**
     * Static, so each field holds only the latest ad of its network, across all screens.
     */
    public static IronSourceBannerLayout ironSourceBanner;
    public static AppLovinAdView appLovinAdView;
    public static MaxNativeAdView maxNativeAdView;
    public static MaxNativeAdLoader maxNativeAdLoader;
    public static com.facebook.ads.NativeAd facebookNativeAd;
    public static StartAppNativeAd startAppNativeAd;
    public static NativeAd admobNativeAd;

    /**
     * Binds the ad's headline, body and call to action to the view's text views and registers the ad.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The layout needs TextViews with ids ad_headline, ad_body and ad_call_to_action, or the
        // casts below throw.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Comes last, after the asset views are registered and filled, so the SDK can track clicks
        // on them.
        adView.setNativeAd(nativeAd);
    }
}
