/*
 * Turns the skin list response into SkinItem rows for the skin screen. It closes the loading
 * dialog first and reads the "Skin" array. Each entry's name, URL and preview fields are appended
 * to the activity's shared skinList, and a new SkinAdapter over that list is set on the
 * RecyclerView. A JSON failure is shown as a long toast.
 */
package addons.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import adapter.SkinAdapter;
import com.lorvofen.minecraftpe.ui.old.ListSkinsActivity;
import model.SkinItem;
import network.AsyncRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SkinLoadCallback implements AsyncRequest.ResponseListener {
    public final ListSkinsActivity activity;
    public final ProgressDialog dialog;

    public SkinLoadCallback(ListSkinsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        // This is dismissed before parsing, so a malformed response still closes the dialog.
        this.dialog.dismiss();

        try {
            JSONArray jsonArray = new JSONObject(json).getJSONArray("Skin");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The result is unused, but an absent or non-integer "id" throws and aborts the
                // remaining entries.
                jsonObject.getInt("id");
                String skin_sname = jsonObject.getString("name_skin");
                String skin_address = jsonObject.getString("skin_url");
                String skin_img = jsonObject.getString("view_skin");
                // For example, {"id":2,"name_skin":"S","skin_url":"u","view_skin":"v"} becomes
                // SkinItem("S","u","v").
                SkinItem androidVersion = new SkinItem(skin_sname, skin_address, skin_img);
                // Nothing clears skinList first, so repeated responses accumulate entries.
                activity.skinList.add(androidVersion);
            }

            activity.skinAdapter = new SkinAdapter(activity, activity.skinList);
            activity.recyclerView.setAdapter(activity.skinAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
