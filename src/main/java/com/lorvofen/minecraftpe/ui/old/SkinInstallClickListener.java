/*
 * Handles the install button on the skin detail screen. When coinsMode is "1", at least 100 coins
 * are needed, and with fewer a dialog offers the coin screen. Past that check, or when coinsMode
 * is anything else, Android 11 or later gets a dialog offering a download instead of an install.
 * Older versions call DetailSkinActivity.installSkin with the URL of the skin at the detail
 * screen's position in SkinAdapter's static list. The two modes attach different download and
 * close listeners to that dialog.
 */
package com.lorvofen.minecraftpe.ui.old;

import app.telemetry.AppConfig;

import adapter.SkinAdapter;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorvofen.minecraftpe.R;

public class SkinInstallClickListener implements View.OnClickListener {
    /**
     * Gives the dialogs their context and supplies the position of the skin being shown.
     */
    final  DetailSkinActivity detailActivity;

     SkinInstallClickListener(DetailSkinActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.coinsMode.equals("1"))
        {
            // The boundary passes: exactly 100 coins installs, 99 shows the no-coins dialog.
            if (AppConfig.coins>=100)
            {
                // VERSION_CODES.R is API 30, Android 11.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(detailActivity);
                    builder.setCancelable(true);
                    builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                    builder.setTitle("Failed Install");
                    builder.setMessage("Cant Install Skin to folder MCPE for Android 11 or higher, please select Download");
                    builder.setPositiveButton("Download", new DownloadFallbackListener(this) );
                    builder.setNegativeButton("Close", new CloseInstallListener() );
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                else
                {
                    // Indexes the adapter's static list with the detail screen's position, so that
                    // list must still hold the entries the position came from.
                    DetailSkinActivity.installSkin(detailActivity, SkinAdapter.skinList.get(this.detailActivity.position).url);
                }
            }
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(detailActivity);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                builder.setTitle("No coins");
                builder.setMessage(detailActivity.getString(R.string.enough_coins));
                // Its listener gets this click listener, and through it the detail screen.
                builder.setPositiveButton("Get Coins", new SkinGetCoinsListener(this) );
                builder.setNegativeButton("No", new CancelCoinsListener() );
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
        else
        {
            // The same API 30 split as in coins mode, without any coin check.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(detailActivity);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                builder.setTitle("Failed Install");
                builder.setMessage("Cant Install Skin to folder MCPE for Android 11 or higher, please select Download");
                builder.setPositiveButton("Download", new DownloadSkinListener(this) );
                builder.setNegativeButton("Close", new CloseFailedListener() );
                AlertDialog dialog = builder.create();
                dialog.show();
            }
            else
            {
                DetailSkinActivity.installSkin(detailActivity, SkinAdapter.skinList.get(detailActivity.position).url);
            }
        }
    }
}
