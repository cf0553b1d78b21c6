/*
 * Main-button action for the download button's low-coins dialog: closes the dialog, opens
 * RewardActivityNew and finishes the detail screen.
 */
package com.lorvofen.minecraftpe.ui.newui;

import android.content.Intent;

import dialog.DialogBuilder;

public final class RewardRedirectListener implements DialogBuilder.DialogButtonListener {

    private final DownloadClickListener owner;

    public RewardRedirectListener(DownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(DialogBuilder dialogBuilder) {
        dialogBuilder.dismiss();
        Intent intent = new Intent(this.owner.activity, RewardActivityNew.class);
        this.owner.activity.startActivity(intent);
        // The detail screen is finished, so leaving the reward screen does not return to it.
        this.owner.activity.finish();
    }
}
