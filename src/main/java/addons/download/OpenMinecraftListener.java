/*
 * Click handler for the Open button of the behavior install dialog. It starts the Minecraft
 * package only when that package is both installed and enabled, showing a short toast for either
 * missing condition. It then finishes the behavior detail activity regardless of the outcome.
 */
package addons.download;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.old.DetailBehaviorActivity;

public final class OpenMinecraftListener implements DialogInterface.OnClickListener {
    public final DetailBehaviorActivity activity;

    public OpenMinecraftListener(DetailBehaviorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        final int initialFlag = DetailBehaviorActivity.INITIAL_FLAG;
        final PackageManager packageManager = activity.getPackageManager();
        final String packageName = "com.mojang.minecraftpe";
        boolean isInstalled;
        try {
            // A NameNotFoundException from this lookup means the package is not installed; the
            // result itself is not kept.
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
                    // Installed but disabled apps report enabled as false here, which leads to the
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
        // Reached on every branch, so the activity closes even when only a toast was shown.
        activity.finish();
    }
}
