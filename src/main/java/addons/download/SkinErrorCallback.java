package addons.download;

import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.old.ListSkinsActivity;
import network.AsyncRequest;
import network.RequestError;

/**
 * Shows the request error as a short toast on the skin screen. The value 0 is Toast.LENGTH_SHORT.
 */
public final class SkinErrorCallback implements AsyncRequest.ErrorListener {
    public final ListSkinsActivity activity;

    public SkinErrorCallback(ListSkinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(RequestError error) {
        ListSkinsActivity activity = this.activity;
        String str = "Error" + error.toString();
        Toast.makeText(activity, str, 0).show();
    }
}
