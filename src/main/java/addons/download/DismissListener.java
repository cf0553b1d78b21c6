/*
 * Dialog button handler that only dismisses its dialog; the hosting activity stays open.
 */
package addons.download;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
