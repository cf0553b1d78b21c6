package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.ads.AdManager;

/**
 * Native ads in a screen's ad slot, used instead of banners when the banner-mode flag is not "1".
 * AdMob's small native ad hands the slot to the backup network when it fails; the other networks
 * load their native ad through NativeAdLoader, which loads when told that the ad before it failed, and
 * hand the slot to the backup network when theirs fails. The AdMob extra ids are not used by the loader.
 */
public final class NativeAds {
    public static void admobLoader(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId,
                                   String extra1, String extra2, String extra3, String extra4, String extra5) {
        // This loader is for the backup network with backupId. It loads nothing until the AdMob ad
        // is reported failed.
        AdManagerListener listener = new AdManagerListener(activity, layout, new NativeAdLoader(activity, layout, backup, backupId));
        AdLoader adLoader = new AdLoader.Builder(activity, unitId).forNativeAd(new NativeAdLoadedListener(listener)).withAdListener(listener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void facebookLoader(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId) {
        // Calling onNativeAdFailed starts the first load, since a loader loads when told the ad
        // before it failed. Example: backup APPLOVIN-M loads Facebook now, and APPLOVIN-M with
        // backupId only if Facebook fails.
        withBackup(new NativeAdLoader(activity, layout, "FACEBOOK", unitId), backup, backupId).onNativeAdFailed();
    }

    public static void appLovinMaxLoader(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId) {
        withBackup(new NativeAdLoader(activity, layout, "APPLOVIN-M", unitId), backup, backupId).onNativeAdFailed();
    }

    /**
     * ALIEN-M is the Smaato small native ad of app.ads.AdManager; when it fails the backup network's
     * ad goes in.
     */
    public static void alienMLoader(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId) {
        // The listener is set before the Smaato load, so the backup loader is in place when that
        // load reports back.
        AdManager.nativeListener = new NativeAdLoader(activity, layout, backup, backupId);
        AdManager.loadSmallNativeAd(activity, layout, unitId);
    }

    /** Gives the loader the backup network's loader, which its failure callback tells. */
    static NativeAdLoader withBackup(NativeAdLoader loader, String backup, String backupId) {
        // The backup loader gets no fallback of its own, so the chain ends after it.
        loader.fallback = new NativeAdLoader(loader.activity, loader.container, backup, backupId);
        return loader;
    }

    /**
     * StartApp's native ad needs no unit id.
     */
    public static void startAppLoader(Activity activity, RelativeLayout layout, String backup, String backupId) {
        withBackup(new NativeAdLoader(activity, layout, "STARTAPP", null), backup, backupId).onNativeAdFailed();
    }
}
