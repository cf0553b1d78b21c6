/*
 * Dialog button handler that just dismisses its dialog; the empty constructor holds no state.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.content.DialogInterface;

class NoCoinsCancelListener implements DialogInterface.OnClickListener {
    NoCoinsCancelListener()
    {
    }

    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
