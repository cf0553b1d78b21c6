/*
 * Error callback for the addons request, sharing its ProgressDialog with AddonsResponseHandler; it
 * dismisses that dialog so loading ends on failure, then shows the error in the fragment's
 * activity.
 */
package app.content;

import android.app.ProgressDialog;
import android.widget.Toast;

import network.AsyncRequest;
import network.RequestError;

/**
 * Closes the loading dialog and shows the request failure as a short toast.
 */
public final class AddonsErrorHandler implements AsyncRequest.ErrorListener {
    public final AddonsFragment fragment;
    public final ProgressDialog progressDialog;

    public AddonsErrorHandler(AddonsFragment addonsFragment, ProgressDialog progressDialog) {
        this.fragment = addonsFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onError(RequestError requestError) {
        this.progressDialog.dismiss();
        // The text is "Error" joined directly to requestError's toString().
        Toast.makeText(this.fragment.getActivity(), "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }
}
