/*
 * Handles the download button: it runs the activity's waiting DownloadZipTask with downloadUrl and
 * puts a new task in its place. When coins mode is on and the balance is below 200, it instead
 * shows a no-coins dialog whose button leads to the reward screen through NoCoinsWatchAdsListener.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.view.View;

import com.lorvofen.minecraftpe.R;

import dialog.DialogBuilder;

public final class MapDownloadClickListener implements View.OnClickListener {
  public final DetailMapsActivityNew activity;

  public MapDownloadClickListener(DetailMapsActivityNew activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Any coinsMode other than "1" skips the balance check, yet the task still charges 200 on
    // success.
    if (AppConfig.coinsMode.equals("1")) {
      // This only reads the balance; the charge comes in DownloadZipTask.onPostExecute after a
      // successful download. Example: 199 coins get the dialog, while 200 download and end at 0.
      if (AppConfig.coins >= 200) {
        DetailMapsActivityNew detailMapsActivityNew = this.activity;
        // A task runs only once, so a fresh one waits for the next tap.
        detailMapsActivityNew.downloadZipTask.execute(new String[]{detailMapsActivityNew.downloadUrl});
        detailMapsActivityNew.downloadZipTask = detailMapsActivityNew.new DownloadZipTask();
        return;
      }
      String noCoinsTitle = this.activity.getString(R.string.no_coins);
      String noCoinsDescription = this.activity.getString(R.string.no_coins_description);
      String watchAdsButton = this.activity.getString(R.string.watch_ads);
      DialogBuilder dialog = new DialogBuilder(this.activity);
      dialog.setHeading(noCoinsTitle);
      dialog.setDescription(noCoinsDescription);
      dialog.setMainButtonText(watchAdsButton);
      dialog.mainButtonListener = new NoCoinsWatchAdsListener(this);
      dialog.show();
      return;
    }
    DetailMapsActivityNew detailMapsActivityNew2 = this.activity;
    // Same run-and-replace as in the coins branch.
    detailMapsActivityNew2.downloadZipTask.execute(new String[]{detailMapsActivityNew2.downloadUrl});
    detailMapsActivityNew2.downloadZipTask = detailMapsActivityNew2.new DownloadZipTask();
  }
}
