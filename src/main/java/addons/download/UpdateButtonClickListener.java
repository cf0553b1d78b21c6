/*
 * Button handler on the main screen that tells the activity's appUpdateManager to finish an in-app
 * update.
 */
package addons.download;

import android.view.View;

import com.lorvofen.minecraftpe.ui.old.MainActivityOld;

public final class UpdateButtonClickListener implements View.OnClickListener {
    public final MainActivityOld activity;

    public UpdateButtonClickListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Play Core installs an update that has already downloaded. The button is only useful once
        // the download is done.
        this.activity.appUpdateManager.completeUpdate();
    }
}
