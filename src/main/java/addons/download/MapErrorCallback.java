/*
 * Error handler for the map list request: it closes the loading dialog and then shows the request
 * error in a short toast on the map screen.
 */
package addons.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.old.ListMapActivity;
import network.AsyncRequest;
import network.RequestError;

public final class MapErrorCallback implements AsyncRequest.ErrorListener {
    public final ListMapActivity activity;
    public final ProgressDialog progressDialog;

    public MapErrorCallback(ListMapActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onError(RequestError error) {
        this.progressDialog.dismiss();
        // No separator is added, so the text is "Error" directly followed by the error's toString.
        String str = "Error" + error.toString();
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }
}
