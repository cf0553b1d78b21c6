package app.content;

import android.widget.Toast;

import network.AsyncRequest;
import network.RequestError;

/**
 * Shows a failed skins request as a short toast; the progress dialog is left open.
 */
public final class SkinsErrorHandler implements AsyncRequest.ErrorListener {
    public final SkinsFragment fragment;

    public SkinsErrorHandler(SkinsFragment skinsFragment) {
        this.fragment = skinsFragment;
    }

    @Override
    public final void onError(RequestError requestError) {
        // The message has no space between "Error" and the error text.
        Toast.makeText(this.fragment.getActivity(), "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }
}
