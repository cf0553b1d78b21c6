/*
 * Dialog button action for the skin screen that dismisses the dialog, then tries to open the
 * external game app. It checks first that the package is installed and then that it is enabled,
 * launching it only when both hold and otherwise showing a short toast. The skin detail activity
 * is finished in every branch.
 */
package app.download;

import dialog.DialogBuilder;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.DetailSkinActivityNew;

public final class LaunchMinecraftSkinAction implements DialogBuilder.DialogButtonListener {
    public final DetailSkinActivityNew activity;

    public LaunchMinecraftSkinAction(final DetailSkinActivityNew activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(final DialogBuilder dialogBuilder) {
        dialogBuilder.dismiss();
        final PackageManager packageManager = activity.getPackageManager();
        boolean installed = true;
        try {
            // The returned info is unused; a NameNotFoundException is what marks the package as
            // not installed.
            packageManager.getPackageInfo("com.mojang.minecraftpe", 1);
        } catch (PackageManager.NameNotFoundException ex) {
            installed = false;
        }
        if (installed) {
            boolean value;
            try {
                final ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
                value = false;
                // Null info, like a failed lookup in the catch below, leaves value false and leads
                // to the not-enabled toast.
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
        // Always reached after the launch or the toast, so the skin detail screen closes on every
        // outcome.
        activity.finish();
    }
}
