/*
 * Handles the result of a Play Core in-app update query. On failure it shows a toast. On success
 * it logs the update info and branches on its update availability. When that value is 2 and the
 * update type from defaultOptions(0) is allowed, it starts the update flow through the activity's
 * appUpdateManager. It then requests the info once more so UpdateInfoSuccessListener can show the
 * update snackbar. A value of 3 shows that snackbar at once, and any other value shows a "No
 * Update Available" toast.
 */
package addons.download;

import android.annotation.SuppressLint;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.lorvofen.minecraftpe.ui.old.MainActivityOld;

public final class AppUpdateCheckListener implements OnSuccessListener, OnFailureListener {
    public final MainActivityOld activity;

    public AppUpdateCheckListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(this.activity, "In-App Request Failed", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        String packageName = appUpdateInfo.packageName();
        int availableVersionCode = appUpdateInfo.availableVersionCode();
        int updateAvailability = appUpdateInfo.updateAvailability();
        String details = "packageName :" + packageName + ", availableVersionCode :" + availableVersionCode + ", updateAvailability :" + updateAvailability + ", installStatus :" + appUpdateInfo.installStatus();
        Log.d("appUpdateInfo :", details);
        // The same defaultOptions(0) is used here and in startUpdateFlowForResult, so the flow
        // that starts is the type this check just confirmed is allowed.
        if (updateAvailability == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            try {
                // If this throws, the follow-up info request on the next line is skipped, but the
                // "update is there" log below still runs.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(0), 0);
                activity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoSuccessListener(activity));
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            Log.d("UpdateAvailable", "update is there ");
        } else if (updateAvailability == 3) {
            Log.d("Update", "3");
            MainActivityOld.showUpdateSnackbar(activity);
        } else {
            Toast.makeText(activity, "No Update Available", Toast.LENGTH_SHORT).show();
            Log.d("NoUpdateAvailable", "update is not there ");
        }
    }
}
