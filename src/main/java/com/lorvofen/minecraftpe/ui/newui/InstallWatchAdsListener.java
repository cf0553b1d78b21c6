/*
 * Handles the watch-ads button of the no-coins dialog opened from the install button. It dismisses
 * the dialog, starts RewardActivityNew and finishes the map detail activity, which it reaches
 * through the stored MapInstallClickListener.
 */
package com.lorvofen.minecraftpe.ui.newui;

import android.content.Intent;

import dialog.DialogBuilder;

public final class InstallWatchAdsListener implements DialogBuilder.DialogButtonListener {

  public final MapInstallClickListener clickListener;

  public InstallWatchAdsListener(MapInstallClickListener listener) {
    this.clickListener = listener;
  }

  @Override
  public final void onButtonClick(DialogBuilder dialogBuilder) {
    dialogBuilder.dismiss();
    Intent intent = new Intent(this.clickListener.activity, RewardActivityNew.class);
    this.clickListener.activity.startActivity(intent);
    this.clickListener.activity.finish();
  }
}
