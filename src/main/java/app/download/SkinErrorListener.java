package app.download;

import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.ListSkinsctivityNew;

import network.AsyncRequest;
import network.RequestError;

/**
 * Shows a short toast for a failed skin list request.
 */
public final class SkinErrorListener implements AsyncRequest.ErrorListener {
    public final ListSkinsctivityNew activity;

    public SkinErrorListener(ListSkinsctivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onError(RequestError requestError) {
        Toast.makeText(activity, "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }
}
