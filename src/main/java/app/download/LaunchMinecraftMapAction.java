/*
 * Dialog button action for the map screen that dismisses the dialog, then tries to open the
 * external game app. It checks first that the package is installed and then that it is enabled,
 * launching it only if both hold and otherwise showing a short toast. The map detail activity is
 * finished in every branch.
 */
package app.download;

import dialog.DialogBuilder;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.DetailMapsActivityNew;

public final class LaunchMinecraftMapAction implements DialogBuilder.DialogButtonListener {
    public final DetailMapsActivityNew activity;

    public LaunchMinecraftMapAction(final DetailMapsActivityNew activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(final DialogBuilder dialogBuilder) {
        dialogBuilder.dismiss();
        final PackageManager packageManager = activity.getPackageManager();
        boolean installed = true;
        try {
            // Only the thrown NameNotFoundException matters here; it marks the package as not
            // installed.
            packageManager.getPackageInfo("com.mojang.minecraftpe", 1);
        } catch (PackageManager.NameNotFoundException ex) {
            installed = false;
        }
        if (installed) {
            boolean value;
            try {
                final ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
                value = false;
                // A null result is treated like a disabled app, and so is a NameNotFoundException
                // from this second lookup.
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
        // Runs after the launch or toast in all branches, so this screen is closed whichever
        // outcome occurred.
        activity.finish();
    }
}
