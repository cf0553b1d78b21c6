/*
 * Dialog button handler that only dismisses the dialog whose button was clicked.
 */
package com.lorvofen.minecraftpe.ui.newui;

import dialog.DialogBuilder;

public final class CloseDialogListener implements DialogBuilder.DialogButtonListener {
    @Override
    public void onButtonClick(final DialogBuilder sender) {
        sender.dismiss();
    }
}
