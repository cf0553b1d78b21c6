/*
 * Main-button handler for the failed-install dialog shown in the coins-mode branch; it only
 * dismisses it.
 */
package com.lorvofen.minecraftpe.ui.newui;

import dialog.DialogBuilder;

public class InstallDismissListener implements DialogBuilder.DialogButtonListener {

    @Override
    public void onButtonClick(DialogBuilder dialog) {
        dialog.dismiss();
    }
}
