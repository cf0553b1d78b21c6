/*
 * Responds to the Open button of the skin install dialog. It starts Minecraft through its launcher
 * intent when the package is installed and enabled, and otherwise shows a short toast naming the
 * missing condition. The skin detail activity is finished afterwards on every path.
 */
package addons.download;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.old.DetailSkinActivity;

public final class SkinOpenMinecraftListener implements DialogInterface.OnClickListener {
    public final DetailSkinActivity activity;

    public SkinOpenMinecraftListener(DetailSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        final int invalidIndex = DetailSkinActivity.DEFAULT_INDEX;
        final PackageManager packageManager = activity.getPackageManager();
        final String packageName = "com.mojang.minecraftpe";
        boolean isInstalled;
        try {
            // The lookup result is discarded; only whether it throws NameNotFoundException matters
            // for detecting installation.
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
                    // A disabled but installed package gives false here and produces the
                    // not-enabled toast.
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
        // Runs on every branch, so the skin screen closes even when Minecraft could not be
        // started.
        activity.finish();
    }
}
