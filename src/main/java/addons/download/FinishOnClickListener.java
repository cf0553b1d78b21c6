/*
 * Dialog button handler that ends the given activity, whichever button was pressed.
 */
package addons.download;

import android.content.DialogInterface;

import com.lorvofen.minecraftpe.ui.old.MainActivityOld;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final MainActivityOld activity;

    public FinishOnClickListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is not dismissed first, because the dialog goes away when the activity
        // finishes.
        this.activity.finish();
    }
}
