/*
 * Main-button handler for the failed-install dialog shown when coins mode is off; it only
 * dismisses it.
 */
package com.lorvofen.minecraftpe.ui.newui;

import dialog.DialogBuilder;

public class InstallFailedDismissListener implements DialogBuilder.DialogButtonListener {

    @Override
    public void onButtonClick(DialogBuilder dialog) {
        dialog.dismiss();
    }
}
