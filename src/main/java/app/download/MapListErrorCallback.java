/*
 * Failure counterpart of MapListLoadedCallback for the map list request: it closes the progress
 * dialog and shows the error text in a short toast.
 */
package app.download;

import network.AsyncRequest;
import network.RequestError;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.ListMapActivityNew;

public final class MapListErrorCallback implements AsyncRequest.ErrorListener {
    public final ListMapActivityNew activity;
    public final ProgressDialog progressDialog;

    public MapListErrorCallback(final ListMapActivityNew activity, final ProgressDialog progressDialog) {
        super();
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onError(final RequestError requestError) {
        this.progressDialog.dismiss();
        final StringBuilder sb = new StringBuilder();
        // No space separates "Error" from the error's toString in the toast text.
        sb.append("Error");
        sb.append(requestError.toString());
        Toast.makeText(this.activity, sb.toString(), Toast.LENGTH_SHORT).show();
    }
}
