/*
 * Failure counterpart of AddonListLoadedCallback's onResponse, holding the same kind of state: the
 * list activity and its progress dialog.
 */
package app.download;

import network.AsyncRequest;
import network.RequestError;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.ListAddonsActivityNew;

/**
 * Closes the loading dialog and shows a short toast for a failed addon list request.
 */
public final class AddonListErrorCallback implements AsyncRequest.ErrorListener {
    public final ListAddonsActivityNew activity;
    public final ProgressDialog progressDialog;

    public AddonListErrorCallback(final ListAddonsActivityNew activity, final ProgressDialog progressDialog) {
        super();
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onError(final RequestError requestError) {
        this.progressDialog.dismiss();
        final StringBuilder sb = new StringBuilder();
        // The prefix and the error's toString are joined with no space between them.
        sb.append("Error");
        sb.append(requestError.toString());
        Toast.makeText(this.activity, sb.toString(), Toast.LENGTH_SHORT).show();
    }
}
