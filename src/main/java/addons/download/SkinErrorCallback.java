package addons.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.old.ListSkinsActivity;
import network.AsyncRequest;
import network.RequestError;

/**
 * Closes the loading dialog and shows the request error as a short toast on the skin screen. The value 0 is Toast.LENGTH_SHORT.
 */
public final class SkinErrorCallback implements AsyncRequest.ErrorListener {
    public final ListSkinsActivity activity;
    public final ProgressDialog progressDialog;

    public SkinErrorCallback(ListSkinsActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onError(RequestError error) {
        this.progressDialog.dismiss();
        String str = "Error" + error.toString();
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }
}
