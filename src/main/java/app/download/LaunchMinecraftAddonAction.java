/*
 * Dialog button action for the addon screen that dismisses the dialog, then tries to open the
 * external game app. It first checks that the package is installed, then that it is enabled,
 * launching it if both hold and otherwise showing a short toast. The detail activity is finished
 * in every branch, after the launch attempt or the toast.
 */
package app.download;

import dialog.DialogBuilder;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.DetailAddonsActivityNew;

public final class LaunchMinecraftAddonAction implements DialogBuilder.DialogButtonListener {
    public final DetailAddonsActivityNew activity;

    public LaunchMinecraftAddonAction(final DetailAddonsActivityNew activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(final DialogBuilder dialogBuilder) {
        dialogBuilder.dismiss();
        final PackageManager packageManager = activity.getPackageManager();
        boolean installed = true;
        try {
            // Called only for its exception: NameNotFoundException means the package is absent and
            // sets installed to false.
            packageManager.getPackageInfo("com.mojang.minecraftpe", 1);
        } catch (PackageManager.NameNotFoundException ex) {
            installed = false;
        }
        if (installed) {
            boolean value;
            try {
                final ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
                value = false;
                // A null ApplicationInfo, or a lookup that fails between the two checks, counts as
                // not enabled.
                if (applicationInfo != null) {
                    value = applicationInfo.enabled;
                }
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                value = false;
            }
            if (value) {
                final Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
                activity.startActivity(launchIntentForPackage);
            } else {
                Toast.makeText(activity, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
        }
        // Finishing comes after startActivity, so the detail screen is closed behind the launched
        // app rather than left open.
        activity.finish();
    }
}
