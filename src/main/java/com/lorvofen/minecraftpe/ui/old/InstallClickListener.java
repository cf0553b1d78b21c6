/*
 * Handles the Install button of DetailMapsActivity. In coins mode it needs at least 200 coins and
 * otherwise offers a No coins dialog. After that check, on API 30 and above it shows a Failed
 * Install dialog whose Download button falls back to a folder download. Below 30 it runs the
 * activity's MapDownloadTask, which leads to the unzip and the coin charge.
 */
package com.lorvofen.minecraftpe.ui.old;

import app.telemetry.AppConfig;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorvofen.minecraftpe.R;

public final class InstallClickListener implements View.OnClickListener {
    public final DetailMapsActivity activity;

    public InstallClickListener(DetailMapsActivity detail) {

        this.activity = detail;
    }

    @Override
    public final void onClick(View view) {


        if (AppConfig.coinsMode.equals("1")) {
            // Passes at exactly 200; 199 goes to the No coins dialog.
            if (!(AppConfig.coins < 200)) {


                // The two API 30 branches differ only in their listener classes, which act alike:
                // RetryDownloadListener and DownloadListener both call startDownload, and
                // CloseDialogListener and DismissAlertListener both dismiss.
                if (Build.VERSION.SDK_INT >= 30) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setCancelable(true);
                    builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                    builder.setTitle("Failed Install");
                    builder.setMessage("Cant Install Maps to folder MCPE for Android 11 or higher, please select Download");
                    builder.setPositiveButton("Download", new RetryDownloadListener(this));

                    builder.setNegativeButton("Close", new CloseDialogListener());
                    builder.create().show();

                } else {
                    // A task runs only once, so a fresh one waits for the next tap.
                    this.activity.downloadTask.execute(new String[]{activity.mapUrl});
                    this.activity.downloadTask = this.activity.new MapDownloadTask();
                }
            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                builder.setTitle("No coins");
                builder.setMessage(activity.getString(R.string.enough_coins));

                builder.setPositiveButton("Get Coins", new GetCoinsListener(this));

                builder.setNegativeButton("No", new CancelListener());
                builder.create().show();
            }

        } else {

            // Without coins mode the same split by API level runs with no coin check.
            if (Build.VERSION.SDK_INT >= 30) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                builder.setTitle("Failed Install");
                builder.setMessage("Cant Install Maps to folder MCPE for Android 11 or higher, please select Download");
                builder.setPositiveButton("Download", new DownloadListener(this));

                builder.setNegativeButton("Close", new DismissAlertListener());
                builder.create().show();

            } else {
                this.activity.downloadTask.execute(new String[]{activity.mapUrl});
                // Replaced right after execute, as in the coins branch, so a second tap starts a
                // new task.
                this.activity.downloadTask = this.activity.new MapDownloadTask();
            }

        }
    }
}
