/*
 * Click handler that dismisses the clicked dialog and leaves the activity running.
 */
package addons.download;

import android.content.DialogInterface;

public final class SkinDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
