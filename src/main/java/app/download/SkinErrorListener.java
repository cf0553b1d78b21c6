/*
 * Handles the error side of the skin list request. It closes the loading dialog shown while the
 * request ran and reports the failure as a short toast on the list screen.
 */
package app.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.ListSkinsctivityNew;

import network.AsyncRequest;
import network.RequestError;

/**
 * Closes the loading dialog and shows a short toast for a failed skin list request.
 */
public final class SkinErrorListener implements AsyncRequest.ErrorListener {
    public final ListSkinsctivityNew activity;
    public final ProgressDialog progressDialog;

    public SkinErrorListener(ListSkinsctivityNew activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onError(RequestError requestError) {
        // Dismissed before the toast so the dialog does not stay over the screen; the toast text
        // is "Error" followed directly by the error's string.
        this.progressDialog.dismiss();
        Toast.makeText(activity, "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }
}
