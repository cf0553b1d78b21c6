/*
 * Dismisses the dialog; it is the No button of the download button's No coins dialog in
 * DetailMapsActivity.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.content.DialogInterface;

public final class DismissCoinsListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
