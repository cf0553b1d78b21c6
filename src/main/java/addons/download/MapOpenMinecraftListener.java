/*
 * Handles the Open button of a maps success dialog. It launches the Minecraft package if that
 * package is installed and enabled, otherwise shows a short toast saying why not. In every case it
 * closes the maps activity.
 */
package addons.download;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.old.DetailMapsActivity;

public final class MapOpenMinecraftListener implements DialogInterface.OnClickListener {
    public final DetailMapsActivity activity;

    public MapOpenMinecraftListener(DetailMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        final int defaultIndex = DetailMapsActivity.DEFAULT_INDEX;
        final PackageManager packageManager = activity.getPackageManager();
        final String packageName = "com.mojang.minecraftpe";
        boolean isInstalled;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is how
            // installation is detected here.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        if (isInstalled) {
            boolean isActive;
            try {
                ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    // An installed app can still be disabled, and the enabled flag separates that
                    // case from a launchable one.
                    isActive = applicationInfo.enabled;
                } else {
                    isActive = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                isActive = false;
            }
            if (isActive) {
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                activity.startActivity(launchIntent);
            } else {
                Toast.makeText(activity, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
        }
        // finish runs on every branch, so the detail screen closes whether or not Minecraft was
        // started.
        activity.finish();
    }
}
