package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.os.Build;
import android.view.View;

import com.lorvofen.minecraftpe.R;

import dialogs.DialogBuilder;

/**
 * From Android 11 (R) on, installing is never attempted; a failure dialog is shown instead. In
 * coin mode, this check only runs once at least 100 coins are available.
 */
public final class InstallClickListener implements View.OnClickListener {

    public final DetailSkinActivityNew activity;

    public InstallClickListener(DetailSkinActivityNew activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        if (AppConfig.coinsMode.equals("1")) {
            // Below 100 coins, the reward dialog is shown regardless of the Android version.
            if (AppConfig.coins >= 100) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DialogBuilder dialog = new DialogBuilder(activity);
                    dialog.setTitleText(activity.getString(R.string.failed_install));
                    dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                    dialog.setButtonText(activity.getString(R.string.close));
                    dialog.buttonListener = new InstallDismissListener();
                    dialog.show();
                } else {
                    DetailSkinActivityNew.startInstall(activity, AppConfig.skinUrl);
                }
            } else {
                DialogBuilder dialog = new DialogBuilder(activity);
                dialog.setTitleText(activity.getString(R.string.no_coins));
                dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                dialog.setButtonText(activity.getString(R.string.watch_ads));
                dialog.buttonListener = new InstallRewardDialogListener(this);
                dialog.show();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                DialogBuilder dialog = new DialogBuilder(activity);
                dialog.setTitleText(activity.getString(R.string.failed_install));
                dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                dialog.setButtonText(activity.getString(R.string.close));
                dialog.buttonListener = new InstallFailedDismissListener();
                dialog.show();
            } else {
                DetailSkinActivityNew.startInstall(activity, AppConfig.skinUrl);
            }
        }
    }
}
