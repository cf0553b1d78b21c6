/*
 * Error callback for the skins request, sharing its ProgressDialog with SkinsResponseHandler; it
 * dismisses the dialog so loading ends on failure, then shows the error in the fragment's
 * activity.
 */
package app.content;

import android.app.ProgressDialog;
import android.widget.Toast;

import network.AsyncRequest;
import network.RequestError;

/**
 * Closes the loading dialog and shows a failed skins request as a short toast.
 */
public final class SkinsErrorHandler implements AsyncRequest.ErrorListener {
    public final SkinsFragment fragment;
    public final ProgressDialog progressDialog;

    public SkinsErrorHandler(SkinsFragment skinsFragment, ProgressDialog progressDialog) {
        this.fragment = skinsFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onError(RequestError requestError) {
        this.progressDialog.dismiss();
        // The text is "Error" joined directly to requestError's toString().
        Toast.makeText(this.fragment.getActivity(), "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }
}
