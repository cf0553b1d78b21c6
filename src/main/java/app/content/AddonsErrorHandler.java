package app.content;

import android.widget.Toast;

import network.AsyncRequest;
import network.RequestError;

/**
 * Shows the request failure as a short toast; the progress dialog stays open.
 */
public final class AddonsErrorHandler implements AsyncRequest.ErrorListener {
    public final AddonsFragment fragment;

    public AddonsErrorHandler(AddonsFragment addonsFragment) {
        this.fragment = addonsFragment;
    }

    @Override
    public final void onError(RequestError requestError) {
        // No separator, so the text reads "Error" run directly into the error's string.
        Toast.makeText(this.fragment.getActivity(), "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }
}
