package addons.download;

import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.old.ListAddonsActivity;

import network.AsyncRequest;
import network.RequestError;

/**
 * Shows the request error as a short toast.
 */
public final class AddonsErrorCallback implements AsyncRequest.ErrorListener {
    public final ListAddonsActivity activity;

    public AddonsErrorCallback(ListAddonsActivity addonsActivity) {
        this.activity = addonsActivity;
    }

    @Override
    public final void onError(RequestError err) {
        // "Error" is joined to the text with no separator.
        Toast.makeText(activity, "Error" + err.toString(), Toast.LENGTH_SHORT).show();
    }
}
