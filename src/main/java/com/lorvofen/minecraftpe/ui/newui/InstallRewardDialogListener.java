/*
 * Follows the same steps as DownloadDialogListener for the install no-coins dialog: dismiss, open
 * RewardActivityNew, then finish the detail activity held by the install listener.
 */
package com.lorvofen.minecraftpe.ui.newui;

import android.content.Intent;

import dialog.DialogBuilder;

public class InstallRewardDialogListener implements DialogBuilder.DialogButtonListener {
    /**
     * Only its activity field is used.
     */
    private final SkinInstallClickListener clickListener;

    public InstallRewardDialogListener(SkinInstallClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onButtonClick(DialogBuilder dialog) {
        dialog.dismiss();
        Intent intent = new Intent(clickListener.activity, RewardActivityNew.class);
        clickListener.activity.startActivity(intent);
        clickListener.activity.finish();
    }
}
