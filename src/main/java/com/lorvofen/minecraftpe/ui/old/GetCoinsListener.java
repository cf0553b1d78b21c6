/*
 * Get Coins button of the install No coins dialog: finishes the list screen through
 * ListMapActivity.instance, which must be non-null, and then finishes the detail activity.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.content.DialogInterface;

public final class GetCoinsListener implements DialogInterface.OnClickListener {
    public final InstallClickListener owner;

    public GetCoinsListener(InstallClickListener installListener) {
        this.owner = installListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ListMapActivity.instance.finish();
        owner.activity.finish();
    }
}
