/*
 * Error listener for an addon list request that runs once when the request fails and reports the
 * failure on the activity's screen.
 */
package addons.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.old.ListAddonsActivity;

import network.AsyncRequest;
import network.RequestError;

/**
 * Closes the loading dialog and shows the request error as a short toast.
 */
public final class AddonsErrorCallback implements AsyncRequest.ErrorListener {
    public final ListAddonsActivity activity;
    public final ProgressDialog progressDialog;

    public AddonsErrorCallback(ListAddonsActivity addonsActivity, ProgressDialog progressDialog) {
        this.activity = addonsActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onError(RequestError err) {
        this.progressDialog.dismiss();
        // The toast text is "Error" joined directly to the error's string form, with no space or
        // separator between them.
        Toast.makeText(activity, "Error" + err.toString(), Toast.LENGTH_SHORT).show();
    }
}
