/*
 * Dialog button handler that does nothing on click except dismiss its dialog.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.content.DialogInterface;

class CloseFailedListener implements DialogInterface.OnClickListener {
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
