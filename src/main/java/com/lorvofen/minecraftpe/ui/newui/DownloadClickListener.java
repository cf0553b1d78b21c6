/*
 * Handles the download button. With coins mode "1", the zip download starts only when at least 150
 * coins are held, and otherwise a dialog offers a path to the reward screen. With coins mode off,
 * it always downloads. The saved file is named by the addon name with a leading slash and a .zip
 * suffix.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.view.View;

import com.lorvofen.minecraftpe.R;

import dialog.DialogBuilder;

public final class DownloadClickListener implements View.OnClickListener {

    /**
     * Also read by RewardRedirectListener through its owner reference.
     */
    protected final DetailAddonsActivityNew activity;

    public DownloadClickListener(final DetailAddonsActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if(AppConfig.coinsMode.equals("1")) {
            // Example: 150 coins downloads and 149 shows the dialog; coins are only checked here.
            if (AppConfig.coins >= 150) {
                DetailAddonsActivityNew.startZipDownload(activity, AppConfig.downloadUrl, "/" + AppConfig.addonName + ".zip");
            } else {
                final DialogBuilder dlgBuilder = new DialogBuilder(this.activity);
                dlgBuilder.setHeading(activity.getString(R.string.no_coins));
                dlgBuilder.setDescription(activity.getString(R.string.no_coins_description));
                dlgBuilder.setMainButtonText(activity.getString(R.string.watch_ads));
                dlgBuilder.mainButtonListener = new RewardRedirectListener(this);
                dlgBuilder.show();
            }
        } else {
            DetailAddonsActivityNew.startZipDownload(activity, AppConfig.downloadUrl, "/" + AppConfig.addonName + ".zip");
        }
    }
}
