/*
 * Dismisses the dialog; it is the Close button of InstallClickListener's coins-mode Failed Install
 * dialog.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
