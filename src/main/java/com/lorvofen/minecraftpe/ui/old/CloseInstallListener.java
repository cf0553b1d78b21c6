/*
 * Dialog button handler; a click simply dismisses the dialog it was attached to.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.content.DialogInterface;

class CloseInstallListener implements DialogInterface.OnClickListener {
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
