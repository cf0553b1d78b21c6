package app.content;

import android.widget.Toast;

import network.AsyncRequest;
import network.RequestError;

/**
 * Reports a failed maps request as a short toast; the progress dialog is not dismissed.
 */
public final class MapsErrorHandler implements AsyncRequest.ErrorListener {
    public final MapsFragment fragment;

    public MapsErrorHandler(MapsFragment mapsFragment) {
        this.fragment = mapsFragment;
    }

    @Override
    public final void onError(RequestError requestError) {
        // "Error" is concatenated with no separator.
        Toast.makeText(this.fragment.getActivity(), "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }
}
