/*
 * Handles the download button. When coinsMode is "1", a download needs at least 100 coins; in any
 * other mode it goes ahead without a check. A download passes AppConfig.skinUrl and a file name
 * built from the skin name, so "A/B" becomes "/A_B.png". With too few coins, a dialog offers the
 * reward screen through DownloadDialogListener. Coins are compared here but never deducted.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.view.View;

import com.lorvofen.minecraftpe.R;

import dialog.DialogBuilder;

public final class SkinDownloadClickListener implements View.OnClickListener {

    public final DetailSkinActivityNew activity;

    public SkinDownloadClickListener(DetailSkinActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // coinsMode must be non-null. Example: mode "1" with 100 coins downloads, and with 99
        // coins shows the dialog.
        if (AppConfig.coinsMode.equals("1")) {
            if (AppConfig.coins >= 100) {
                DetailSkinActivityNew.startDownload(activity, AppConfig.skinUrl, "/" + fileNameOf(AppConfig.skinName) + ".png");
            } else {
                DialogBuilder dialog = new DialogBuilder(activity);
                dialog.setHeading(activity.getString(R.string.no_coins));
                dialog.setDescription(activity.getString(R.string.no_coins_description));
                dialog.setMainButtonText(activity.getString(R.string.watch_ads));
                // Passing this listener gives the dialog handler access to the activity it must
                // finish.
                dialog.mainButtonListener = new DownloadDialogListener(this);
                dialog.show();
            }
        } else {
            DetailSkinActivityNew.startDownload(activity, AppConfig.skinUrl, "/" + fileNameOf(AppConfig.skinName) + ".png");
        }
    }

    /**
     * Replaces slash, backslash and NUL with underscores so the name stays one path segment. A
     * null name returns null, which the caller's concatenation turns into "/null.png".
     */
    private static String fileNameOf(String name) {
        if (name == null) {
            return null;
        }
        return name.replace('/', '_').replace('\\', '_').replace('\0', '_');
    }
}
