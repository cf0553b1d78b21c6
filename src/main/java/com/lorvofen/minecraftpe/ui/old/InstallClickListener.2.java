package com.lorvofen.minecraftpe.ui.old;

import app.telemetry.AppConfig;

import adapters.SkinAdapter;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;

import com.lorvofen.minecraftpe.R;

/**
 * Decides what the install button does: check coins, then the Android version, then install or
 * offer a download instead.
 */
public class InstallClickListener implements View.OnClickListener {
    final  DetailSkinActivity detailActivity;

     InstallClickListener(DetailSkinActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same gate as the download button: exactly "1" and at least 100 coins; none are deducted.
        if (AppConfig.coinsMode.equals("1"))
        {
            if (AppConfig.coins>=100)
            {
                // From Android 11 the install is never tried; only the download fallback is
                // offered.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)
                {
                    b_2.a_2 builder = new b_2.a_2(detailActivity);
                    AlertController.b_2 p = builder.a;
                    p.l = true;
                    p.c = R.drawable.ic_baseline_add_alert_24;
                    p.e = "Failed Install";
                    p.g = "Cant Install Skin to folder MCPE for Android 11 or higher, please select Download";
                    builder.b();
                    builder.d("Download", new DownloadFallbackListener(this) );
                    builder.c("Close", new CloseInstallListener() );
                    b_2 dialog = builder.a();
                    dialog.show();
                }
                else
                {
                    DetailSkinActivity.installSkin(detailActivity, SkinAdapter.skinList.get(this.detailActivity.position).url);
                }
            }
            else
            {
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(detailActivity);
                AlertController.b_2 p = builder.a;
                p.l = true;
                p.c = R.drawable.ic_baseline_local_activity_24;
                p.e = "No coins";
                p.g = detailActivity.getString(R.string.enough_coins);
                builder.b();
                builder.d("Get Coins", new GetCoinsListener(this) );
                builder.c("No", new CancelCoinsListener() );
                b_2 dialog = builder.a();
                dialog.show();
            }
        }
        else
        {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)
            {
                b_2.a_2 builder = new b_2.a_2(detailActivity);
                AlertController.b_2 p = builder.a;
                p.l = true;
                p.c = R.drawable.ic_baseline_add_alert_24;
                p.e = "Failed Install";
                p.g = "Cant Install Skin to folder MCPE for Android 11 or higher, please select Download";
                builder.b();
                builder.d("Download", new DownloadSkinListener(this) );
                builder.c("Close", new CloseFailedListener() );
                b_2 dialog = builder.a();
                dialog.show();
            }
            else
            {
                DetailSkinActivity.installSkin(detailActivity, SkinAdapter.skinList.get(detailActivity.position).url);
            }
        }
    }
}
