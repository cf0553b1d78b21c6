/*
 * Error callback for the maps request, sharing its ProgressDialog with MapsResponseHandler; it
 * dismisses the dialog so loading ends on failure, then shows the error in the fragment's
 * activity.
 */
package app.content;

import android.app.ProgressDialog;
import android.widget.Toast;

import network.AsyncRequest;
import network.RequestError;

/**
 * Closes the loading dialog and reports a failed maps request as a short toast.
 */
public final class MapsErrorHandler implements AsyncRequest.ErrorListener {
    public final MapsFragment fragment;
    public final ProgressDialog progressDialog;

    public MapsErrorHandler(MapsFragment mapsFragment, ProgressDialog progressDialog) {
        this.fragment = mapsFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onError(RequestError requestError) {
        this.progressDialog.dismiss();
        // The text is "Error" joined directly to requestError's toString().
        Toast.makeText(this.fragment.getActivity(), "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }
}
