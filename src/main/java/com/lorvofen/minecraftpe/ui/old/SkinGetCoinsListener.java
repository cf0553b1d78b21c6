/*
 * Dialog button handler that, on click, calls finish on the static ListSkinsActivity instance and
 * then on the detail activity held by the given install listener.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.content.DialogInterface;

class SkinGetCoinsListener implements DialogInterface.OnClickListener {
    final  SkinInstallClickListener installListener;

     SkinGetCoinsListener(final  SkinInstallClickListener installListener) {
        super();
        this.installListener = installListener;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        ListSkinsActivity.instance.finish();
        this.installListener.detailActivity.finish();
    }
}
