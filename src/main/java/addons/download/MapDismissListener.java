/*
 * Button handler that closes the dialog it is attached to and does nothing else.
 */
package addons.download;

import android.content.DialogInterface;

public final class MapDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
