/*
 * Handles the install button. On API 30 and up it never downloads and only shows an install-failed
 * dialog. Below that it runs the activity's waiting DownloadAndExtractTask and puts a fresh one in
 * its place. In coins mode a balance under 200 opens a no-coins dialog instead, whose button leads
 * to the reward screen through InstallWatchAdsListener.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.os.Build;
import android.view.View;

import com.lorvofen.minecraftpe.R;

import dialog.DialogBuilder;

public final class MapInstallClickListener implements View.OnClickListener {
  public final DetailMapsActivityNew activity;

  public MapInstallClickListener(DetailMapsActivityNew activityNew) {
    this.activity = activityNew;
  }

  @Override public final void onClick(View view) {
    // Checks run in the order coins mode, balance, then API level, so with too few coins the
    // no-coins dialog appears even on API 30 and up.
    if (AppConfig.coinsMode.equals("1")) {
      if (AppConfig.coins >= 200) {
        // On API 30 and up no download or unpacking is started; the dialog's only button closes
        // it.
        if (Build.VERSION.SDK_INT >= 30) {
          String failInstallTitle = this.activity.getString(R.string.failed_install);
          String failInstallDesc = this.activity.getString(R.string.failed_install_description);
          String closeButton = this.activity.getString(R.string.close);
          DialogBuilder dialogBuilder = new DialogBuilder(this.activity);
          dialogBuilder.setHeading(failInstallTitle);
          dialogBuilder.setDescription(failInstallDesc);
          dialogBuilder.setMainButtonText(closeButton);
          dialogBuilder.mainButtonListener = new InstallFailedCloseListener();
          dialogBuilder.show();
        } else {
          DetailMapsActivityNew detailMapsActivityNew = this.activity;
          // Coins are deducted in ExtractZipTask.onPostExecute only after the download and the
          // unpacking succeeded. A task runs only once, so a fresh one waits for the next tap.
          detailMapsActivityNew.downloadAndExtractTask.execute(new String[] { detailMapsActivityNew.downloadUrl });
          detailMapsActivityNew.downloadAndExtractTask = detailMapsActivityNew.new DownloadAndExtractTask();
        }
      } else {
        String noCoinsTitle = this.activity.getString(R.string.no_coins);
        String noCoinsDesc = this.activity.getString(R.string.no_coins_description);
        String watchAdsButton = this.activity.getString(R.string.watch_ads);
        DialogBuilder dialogBuilder = new DialogBuilder(this.activity);
        dialogBuilder.setHeading(noCoinsTitle);
        dialogBuilder.setDescription(noCoinsDesc);
        dialogBuilder.setMainButtonText(watchAdsButton);
        dialogBuilder.mainButtonListener = new InstallWatchAdsListener(this);
        dialogBuilder.show();
      }
    } else if (Build.VERSION.SDK_INT >= 30) {
      String failInstallTitle = this.activity.getString(R.string.failed_install);
      String failInstallDesc = this.activity.getString(R.string.failed_install_description);
      String closeButton = this.activity.getString(R.string.close);
      DialogBuilder dialogBuilder = new DialogBuilder(this.activity);
      dialogBuilder.setHeading(failInstallTitle);
      dialogBuilder.setDescription(failInstallDesc);
      dialogBuilder.setMainButtonText(closeButton);
      dialogBuilder.mainButtonListener = new InstallFailedNoAdListener();
      dialogBuilder.show();
    } else {
      DetailMapsActivityNew detailMapsActivityNew = this.activity;
      // Runs with no balance check, yet ExtractZipTask still subtracts 200 after a successful
      // unpack.
      detailMapsActivityNew.downloadAndExtractTask.execute(new String[] { detailMapsActivityNew.downloadUrl });
      detailMapsActivityNew.downloadAndExtractTask = detailMapsActivityNew.new DownloadAndExtractTask();
    }
  }
}
