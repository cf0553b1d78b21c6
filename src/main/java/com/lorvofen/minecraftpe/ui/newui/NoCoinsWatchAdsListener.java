/*
 * Handles the watch-ads button of the no-coins dialog opened from the download button. It
 * dismisses the dialog, starts RewardActivityNew from the detail activity held by the stored
 * MapDownloadClickListener, and finishes that activity.
 */
package com.lorvofen.minecraftpe.ui.newui;

import android.content.Intent;

import dialog.DialogBuilder;

public final class NoCoinsWatchAdsListener implements DialogBuilder.DialogButtonListener {
  public final MapDownloadClickListener clickListener;

  public NoCoinsWatchAdsListener(MapDownloadClickListener listener) {
    this.clickListener = listener;
  }

  @Override
  public final void onButtonClick(DialogBuilder dialog) {
    dialog.dismiss();
    MapDownloadClickListener listener = this.clickListener;
    listener.activity.startActivity(new Intent(listener.activity, RewardActivityNew.class));
    listener.activity.finish();
  }
}
