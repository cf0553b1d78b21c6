/*
 * Dialog button handler whose click only dismisses the dialog it belongs to.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.content.DialogInterface;

class CancelCoinsListener implements DialogInterface.OnClickListener {
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
