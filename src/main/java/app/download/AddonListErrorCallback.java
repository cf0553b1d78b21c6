package app.download;

import network.AsyncRequest;
import network.RequestError;

import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.ListAddonsActivityNew;

/**
 * Shows a short toast for a failed addon list request.
 */
public final class AddonListErrorCallback implements AsyncRequest.ErrorListener {
    public final ListAddonsActivityNew activity;

    public AddonListErrorCallback(final ListAddonsActivityNew activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onError(final RequestError requestError) {
        final StringBuilder sb = new StringBuilder();
        // "Error" is joined to the error text with no separator.
        sb.append("Error");
        sb.append(requestError.toString());
        Toast.makeText(this.activity, sb.toString(), 0).show();
    }
}
