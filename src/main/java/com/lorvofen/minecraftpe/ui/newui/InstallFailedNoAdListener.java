/*
 * Used for the install-failed dialog when coins mode is off; like InstallFailedCloseListener, it
 * only dismisses the dialog.
 */
package com.lorvofen.minecraftpe.ui.newui;

import dialog.DialogBuilder;

public final class InstallFailedNoAdListener implements DialogBuilder.DialogButtonListener {
  @Override
  public final void onButtonClick(DialogBuilder dialogBuilder) {
    dialogBuilder.dismiss();
  }
}
