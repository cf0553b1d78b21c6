/*
 * Main-button action for the install button's low-coins dialog: closes the dialog, opens
 * RewardActivityNew and finishes the detail screen.
 */
package com.lorvofen.minecraftpe.ui.newui;

import android.content.Intent;

import dialog.DialogBuilder;

public final class InstallRewardListener implements DialogBuilder.DialogButtonListener {
    private final InstallClickListener owner;
    public InstallRewardListener(final InstallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(final DialogBuilder sender) {
        sender.dismiss();
        final Intent intent = new Intent(this.owner.activity, RewardActivityNew.class);
        this.owner.activity.startActivity(intent);
        // The detail screen is finished, so leaving the reward screen does not return to it.
        this.owner.activity.finish();
    }
}
