/*
 * Checks the update info returned after the update flow starts, and shows the main screen's update
 * snackbar only when the install status equals 11.
 */
package addons.download;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.lorvofen.minecraftpe.ui.old.MainActivityOld;

public final class UpdateInfoSuccessListener implements OnSuccessListener {
    public final MainActivityOld activity;

    public UpdateInfoSuccessListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // Any other status does nothing, and this listener is registered for a single info request
        // only.
        if (((AppUpdateInfo) result).installStatus() == 11 /* Download Completed */) {
            MainActivityOld.showUpdateSnackbar(this.activity);
        }
    }
}
