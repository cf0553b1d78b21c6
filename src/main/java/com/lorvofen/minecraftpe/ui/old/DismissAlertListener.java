/*
 * Dismisses the dialog; it is the Close button of the Failed Install dialog when coins mode is
 * off.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.content.DialogInterface;

public final class DismissAlertListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
