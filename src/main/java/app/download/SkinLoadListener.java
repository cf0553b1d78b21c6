/*
 * Handles the success side of the skin list request. It takes the catalogue body as a String and
 * reads its "Skin" array. Each entry becomes a SkinItem appended to the activity's skins list, and
 * a fresh SkinAdapter is then set on the recycler view.
 */
package app.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.ListSkinsctivityNew;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.SkinAdapter;
import model.SkinItem;
import network.AsyncRequest;

/**
 * Parses the "Skin" array, appends each skin to the activity's list and sets a new adapter.
 */
public final class SkinLoadListener implements AsyncRequest.ResponseListener {
    public final ListSkinsctivityNew activity;
    public final ProgressDialog progressDialog;

    public SkinLoadListener(ListSkinsctivityNew activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {
        // The dialog closes before parsing, so it is gone even when the JSON turns out bad.
        progressDialog.dismiss();
        try {
            // The cast relies on the queue delivering the body as a String.
            JSONArray jsonArray = new JSONObject((String) response).getJSONArray("Skin");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                jsonObject.getInt("id");
                // Entries are appended rather than replacing the list, so a second response adds
                // its skins after those already listed.
                activity.skins.add(new SkinItem(jsonObject.getString("name_skin"), jsonObject.getString("skin_url"), jsonObject.getString("view_skin")));
            }
            activity.recyclerView.setAdapter(activity.adapter = new SkinAdapter(activity, activity.skins));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
