/*
 * Main-button handler for the install-failed dialog shown on API 30 and up in coins mode; it only
 * dismisses the dialog.
 */
package com.lorvofen.minecraftpe.ui.newui;

import dialog.DialogBuilder;

public final class InstallFailedCloseListener implements DialogBuilder.DialogButtonListener {
  @Override
  public final void onButtonClick(DialogBuilder dialogBuilder) {
    dialogBuilder.dismiss();
  }
}
