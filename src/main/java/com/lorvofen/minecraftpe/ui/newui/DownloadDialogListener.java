/*
 * Main-button handler for the download no-coins dialog. It dismisses the dialog, opens
 * RewardActivityNew from the detail activity, then finishes that activity, so the detail screen is
 * not left in the back stack.
 */
package com.lorvofen.minecraftpe.ui.newui;

import android.content.Intent;

import dialog.DialogBuilder;

public class DownloadDialogListener implements DialogBuilder.DialogButtonListener {

    /**
     * Kept only to reach the detail activity through its public field.
     */
    private final SkinDownloadClickListener clickListener;

    public DownloadDialogListener(SkinDownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onButtonClick(DialogBuilder dialog) {
        dialog.dismiss();
        Intent intent = new Intent(this.clickListener.activity, RewardActivityNew.class);
        this.clickListener.activity.startActivity(intent);
        this.clickListener.activity.finish();
    }
}
