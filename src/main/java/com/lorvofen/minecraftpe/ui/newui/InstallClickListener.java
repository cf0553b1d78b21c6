/*
 * Handles the install button with the same 150-coin gate as the download button; a short balance
 * gets a dialog leading to the reward screen. When the install may proceed, Android 11 (API 30)
 * and above only get a failed-install dialog. Older versions start two downloads at once: the
 * mcpack from mcpackUrl and a second file from resourceUrl, each on its own thread with its own
 * progress dialog.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.os.Build;
import android.view.View;

import com.lorvofen.minecraftpe.R;

import dialog.DialogBuilder;

public final class InstallClickListener implements View.OnClickListener {
    /**
     * Also read by InstallRewardListener through its owner reference.
     */
    protected final DetailAddonsActivityNew activity;

    public InstallClickListener(final DetailAddonsActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if(AppConfig.coinsMode.equals("1")) {
            if(AppConfig.coins >= 150) {
                // On API 30 and above nothing is downloaded; the user only sees the failed-install
                // message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final DialogBuilder dlgBuilder = new DialogBuilder(activity);
                    dlgBuilder.setHeading(this.activity.getString(R.string.failed_install));
                    dlgBuilder.setDescription(this.activity.getString(R.string.failed_install_description));
                    dlgBuilder.setMainButtonText(this.activity.getString(R.string.close));
                    // Only dismisses the dialog, the same as the InstallCloseListener used in the
                    // branch without coins mode.
                    dlgBuilder.mainButtonListener = new CloseDialogListener();
                    dlgBuilder.show();
                } else {
                    // The two calls do not wait for each other, so both threads run together and
                    // the second progress dialog opens over the first.
                    DetailAddonsActivityNew.startMcpackDownload(activity, AppConfig.mcpackUrl, "/" + AppConfig.addonName + ".mcpack");
                    DetailAddonsActivityNew.startBackupDownload(activity, AppConfig.resourceUrl, "/" + AppConfig.addonName + "..mcpack");
                }
            } else {
                final DialogBuilder dlgBuilder = new DialogBuilder(this.activity);
                dlgBuilder.setHeading(this.activity.getString(R.string.no_coins));
                dlgBuilder.setDescription(this.activity.getString(R.string.no_coins_description));
                dlgBuilder.setMainButtonText(this.activity.getString(R.string.watch_ads));
                dlgBuilder.mainButtonListener = new InstallRewardListener(this);
                dlgBuilder.show();
            }
        } else {
            // Without coins mode the coin check is skipped, but the version rule stays the same.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final DialogBuilder dlgBuilder = new DialogBuilder(activity);
                dlgBuilder.setHeading(this.activity.getString(R.string.failed_install));
                dlgBuilder.setDescription(this.activity.getString(R.string.failed_install_description));
                dlgBuilder.setMainButtonText(this.activity.getString(R.string.close));
                dlgBuilder.mainButtonListener = new InstallCloseListener();
                dlgBuilder.show();
            } else {
                DetailAddonsActivityNew.startMcpackDownload(activity, AppConfig.mcpackUrl, "/" + AppConfig.addonName + ".mcpack");
                DetailAddonsActivityNew.startBackupDownload(activity, AppConfig.resourceUrl, "/" + AppConfig.addonName + "..mcpack");
            }
        }
    }
}
