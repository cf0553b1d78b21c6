package ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Starts the ad networks' SDKs and asks for the user's consent; the consent form is shown through
 * ConsentInfoUpdateListener when one is available.
 */
public final class AdNetworkInit {
    public static ConsentInformation consentInformation;

    public static void init(Activity activity, String network) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The consent request finishes later; form errors are ignored, and the network below
        // starts without waiting for consent.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                new ConsentInfoUpdateListener(activity), formError -> { });
        // No app key comes through this path, so IronSource and StartApp receive null.
        initNetwork(activity, network, null);
    }

    /**
     * Starts one network's SDK; IronSource and StartApp take their app key. An unknown network
     * starts nothing.
     */
    public static void initNetwork(Activity activity, String network, String appKey) {
        // Switching on a null String throws NullPointerException.
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                MobileAds.initialize(activity);
                break;
            case "FACEBOOK":
                AudienceNetworkAds.initialize(activity);
                break;
            // All four AppLovin variants share the same SDK start.
            case "APPLOVIN-M":
            case "APPLOVIN-D":
            case "APPLOVIN-M-NB":
            case "APPLOVIN-D-NB":
                AppLovinSdk.getInstance(activity).initializeSdk();
                break;
            case "IRON":
                IronSource.init(activity, appKey);
                break;
            case "STARTAPP":
                StartAppSDK.init(activity, appKey, false);
                break;
        }
    }
}
