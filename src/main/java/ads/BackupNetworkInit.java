/*
 * Forwards start-up keys to AdNetworkInit.initNetwork through one entry point per primary network.
 * Seven of the nine methods pass only the backup name and key; iron and startApp first initialize
 * their own network under the fixed names IRON and STARTAPP with appKey, then the backup.
 */
package ads;

import android.app.Activity;

/**
 * Second start-up pass, run right after AdNetworkInit: starts the backup network's SDK with its key
 * and, for IronSource and StartApp, the network's own SDK with its app key.
 */
public final class BackupNetworkInit {
    /**
     * No primary id is taken, so only the backup network reaches initNetwork from here.
     */
    public static void googleAds(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void admob(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void facebook(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void iron(Activity activity, String backup, String appKey, String backupKey) {
        // Runs before the backup's init; if backup is also IRON, initNetwork is called twice for
        // it, first with appKey, then with backupKey.
        AdNetworkInit.initNetwork(activity, "IRON", appKey);
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void startApp(Activity activity, String backup, String appKey, String backupKey) {
        AdNetworkInit.initNetwork(activity, "STARTAPP", appKey);
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void appLovinMax(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void appLovinDefault(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void alienM(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }

    public static void alienV(Activity activity, String backup, String backupKey) {
        AdNetworkInit.initNetwork(activity, backup, backupKey);
    }
}
