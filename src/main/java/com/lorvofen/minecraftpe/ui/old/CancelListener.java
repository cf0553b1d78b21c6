/*
 * Dismisses the dialog; InstallClickListener uses it as the No button of its No coins dialog.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
