package ads;

import android.app.Activity;

/**
 * Second start-up pass, run right after AdNetworkInit: starts the backup network's SDK with its key
 * and, for IronSource and StartApp, the network's own SDK with its app key.
 */
public final class InterstitialAds {
    public static void googleAdsInterstitial(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void admobInterstitial(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void facebookInterstitial(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void ironInterstitial(Activity activity, String backup, String appKey, String backupKey) {
        AdNetworkInit.initNetwork(activity, "IRON", appKey);
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void startAppInterstitial(Activity activity, String backup, String appKey, String backupKey) {
        AdNetworkInit.initNetwork(activity, "STARTAPP", appKey);
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void appLovinMaxInterstitial(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void appLovinDefaultInterstitial(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void alienMInterstitial(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void alienVInterstitial(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }
}
