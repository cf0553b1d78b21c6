package app.telemetry;

import android.content.Context;
import android.util.Log;

/**
 * The app's settings and its coin balance, as static fields. Ad ids are empty until a real
 * configuration sets them, so no ad loads by default; the content URL points at this machine's
 * content server.
 */
public final class AppConfig {
    /** The application context of the bundled analytics library, set by whoever starts it. */
    public static Context context;

    /** Writes a message of the analytics library to the log at the given priority. */
    public static void log(int priority, String message) {
        // The tag is always "Analytics"; priority should be one of the android.util.Log levels,
        // such as Log.DEBUG.
        Log.println(priority, "Analytics", message);
    }

    /** Where the catalogue JSON (arrays "Skin", "Addons", "Maps") is fetched from. */
    public static String contentUrl = "http://127.0.0.1:8765/skin_craft.json";

    /** Coin balance; the screens keep it in SharedPreferences "Settings", key "id". */
    public static int coins = 0;
    /** "1" makes downloads and installs cost coins. */
    public static String coinsMode = "1";

    /** "2" opens linkUrl on start. */
    public static String linkMode = "0";
    /**
     * Read only when linkMode is "2"; while it is empty, nothing is opened.
     */
    public static String linkUrl = "";

    /** The skin, addon or map opened in a detail screen, set by the tap that opens it. */
    public static String skinName = "";
    /**
     * Each tap overwrites these shared fields, so a detail screen shows whatever the most recent
     * tap stored.
     */
    public static String skinUrl = "";
    public static String addonName = "";
    public static String webUrl = "";
    public static String downloadUrl = "";
    public static String mcpackUrl = "";
    public static String resourceUrl = "";
    public static String mapName = "";
    public static String mapPageUrl = "";
    public static String mapDownloadUrl = "";

    /** Ad network: ADMOB, GOOGLE-ADS, FACEBOOK, IRON, STARTAPP, APPLOVIN-M(-NB), APPLOVIN-D(-NB), ALIEN-M, ALIEN-V, UNITY. */
    public static String adNetwork = "ADMOB";
    /** "1" shows banners in the ad slot, anything else native loader ads. */
    public static String bannerMode = "1";
    /** The backup network, used when an ad of adNetwork fails. */
    public static String appId = "APPLOVIN-M";
    /**
     * All ad ids stay empty until a configuration fills them; an empty id means that slot loads
     * nothing.
     */
    public static String bannerAdUnit = "";
    public static String secondaryBannerAdUnit = "";
    public static String loaderAdUnit = "";
    public static String secondaryLoaderAdUnit = "";
    public static String interstitialAppKey = "";
    public static String interstitialAdId = "";
    public static String interstitialAdUnit = "";
    public static String secondaryInterstitialAdUnit = "";
    public static String rewardedAdUnit = "";
    public static String secondaryRewardedAdUnit = "";
    public static String admobParam1 = "";
    public static String admobParam2 = "";
    public static String admobParam3 = "";
    public static String admobParam4 = "";
    public static String admobParam5 = "";
}
