/* Stand-in for Play Core in-app updates (not served): answers "no update available" unless a test sets an available version; a started flow downloads the update at once, and completing it installs it. */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    private static int availableVersionCode;
    private static boolean downloaded;

    private final String packageName;

    AppUpdateManager(Context context) {
        packageName = context.getPackageName();
    }

    /** For tests: the store now offers this version (0: no update). */
    public static void setUpdateAvailable(int versionCode) {
        availableVersionCode = versionCode;
        downloaded = false;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int availability = availableVersionCode == 0 ? 1 : 2;
        return new Task<>(new AppUpdateInfo(packageName, availableVersionCode, availability, downloaded ? 11 : 0));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode)
            throws IntentSender.SendIntentException {
        // Counts as downloaded at once; Play Core shows its own update flow instead.
        downloaded = info.isUpdateTypeAllowed(options);
        return downloaded;
    }

    public Task<Void> completeUpdate() {
        if (downloaded) {
            setUpdateAvailable(0);
        }
        return new Task<>(null);
    }
}
