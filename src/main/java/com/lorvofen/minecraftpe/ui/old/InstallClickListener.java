package com.lorvofen.minecraftpe.ui.old;

import app.telemetry.AppConfig;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;

import com.lorvofen.minecraftpe.R;

/**
 * Install button handler. Below API 30 it runs the direct download and unzip into the world
 * folder. On API 30 and up it offers the MapFolderSaver download instead. When coins are enabled,
 * it first requires at least 200.
 */
public final class InstallClickListener implements View.OnClickListener {
    public final DetailMapsActivity activity;

    public InstallClickListener(DetailMapsActivity detail) {

        this.activity = detail;
    }

    @Override
    public final void onClick(View view) {


        if (AppConfig.coinsMode.equals("1")) {
            if (!(AppConfig.coins < 200)) {


                if (Build.VERSION.SDK_INT >= 30) {

                    b_2.a_2 builder = new b_2.a_2(activity);
                    AlertController.b_2 params = builder.a;
                    params.l = true;
                    params.c = R.drawable.ic_baseline_add_alert_24;
                    params.e = "Failed Install";
                    params.g = "Cant Install Maps to folder MCPE for Android 11 or higher, please select Download";
                    builder.b();
                    builder.d("Download", new RetryDownloadListener(this));

                    builder.c("Close", new CloseDialogListener());
                    builder.a().show();

                } else {
                    // Reuses the activity's single MapDownloadTask, so a second tap on install
                    // throws.
                    this.activity.downloadTask.execute(new String[]{activity.mapUrl});
                }
            } else {

                b_2.a_2 builder = new b_2.a_2(activity);
                AlertController.b_2 params = builder.a;
                params.l = true;
                params.c = R.drawable.ic_baseline_local_activity_24;
                params.e = "No coins";
                params.g = activity.getString(R.string.enough_coins);
                builder.b();

                // Leaves the detail and list screens.
                builder.d("Get Coins", new GetCoinsListener(this));

                builder.c("No", new CancelListener());
                builder.a().show();
            }

        } else {

            // Same API 30 split as above, but with no coin check.
            if (Build.VERSION.SDK_INT >= 30) {
                b_2.a_2 builder = new b_2.a_2(activity);
                AlertController.b_2 params = builder.a;
                params.l = true;
                params.c = R.drawable.ic_baseline_add_alert_24;
                params.e = "Failed Install";
                params.g = "Cant Install Maps to folder MCPE for Android 11 or higher, please select Download";
                builder.b();
                builder.d("Download", new DownloadListener(this));

                builder.c("Close", new DismissAlertListener());
                builder.a().show();

            } else {
                this.activity.downloadTask.execute(new String[]{activity.mapUrl});
            }

        }
    }
}
