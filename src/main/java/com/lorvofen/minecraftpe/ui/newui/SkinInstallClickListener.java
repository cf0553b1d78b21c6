/*
 * Handles the install button with the same gate as downloads: in coinsMode "1" it needs at least
 * 100 coins. It then checks the platform version. On API R and above, install is never attempted
 * and a failed-install dialog is shown instead. Below that, startInstall runs with
 * AppConfig.skinUrl. The version check is repeated in both the coins and no-coins branches, so a
 * change to that rule must be made in both places.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.os.Build;
import android.view.View;

import com.lorvofen.minecraftpe.R;

import dialog.DialogBuilder;

public final class SkinInstallClickListener implements View.OnClickListener {

    public final DetailSkinActivityNew activity;

    public SkinInstallClickListener(DetailSkinActivityNew activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        // The coin check comes before the version check. With mode "1", 99 coins shows the
        // no-coins dialog on any version; 100 coins on API 29 installs, and on API 30 shows the
        // failed dialog.
        if (AppConfig.coinsMode.equals("1")) {
            if (AppConfig.coins >= 100) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DialogBuilder dialog = new DialogBuilder(activity);
                    dialog.setHeading(activity.getString(R.string.failed_install));
                    dialog.setDescription(activity.getString(R.string.failed_install_description));
                    dialog.setMainButtonText(activity.getString(R.string.close));
                    dialog.mainButtonListener = new InstallDismissListener();
                    dialog.show();
                } else {
                    DetailSkinActivityNew.startInstall(activity, AppConfig.skinUrl);
                }
            } else {
                DialogBuilder dialog = new DialogBuilder(activity);
                dialog.setHeading(activity.getString(R.string.no_coins));
                dialog.setDescription(activity.getString(R.string.no_coins_description));
                dialog.setMainButtonText(activity.getString(R.string.watch_ads));
                // Leads to the reward screen and finishes the detail activity.
                dialog.mainButtonListener = new InstallRewardDialogListener(this);
                dialog.show();
            }
        } else {
            // With coins mode off, only the version decides whether install runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                DialogBuilder dialog = new DialogBuilder(activity);
                dialog.setHeading(activity.getString(R.string.failed_install));
                dialog.setDescription(activity.getString(R.string.failed_install_description));
                dialog.setMainButtonText(activity.getString(R.string.close));
                dialog.mainButtonListener = new InstallFailedDismissListener();
                dialog.show();
            } else {
                DetailSkinActivityNew.startInstall(activity, AppConfig.skinUrl);
            }
        }
    }
}
