/*
 * Success callback for the skins request: casts the reply to a String, closes the loading dialog
 * shared with SkinsErrorHandler, then parses the entries into the fragment's skins list.
 */
package app.content;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.AsyncRequest;
import adapter.SkinAdapter;
import model.SkinItem;

/**
 * Fills SkinsFragment.skins from the "Skin" array of the reply and installs a SkinAdapter.
 */
public final class SkinsResponseHandler implements AsyncRequest.ResponseListener {
    public final SkinsFragment fragment;
    public final ProgressDialog progressDialog;

    public SkinsResponseHandler(SkinsFragment skinsFragment, ProgressDialog progressDialog) {
        this.fragment = skinsFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        // The reply must be a String; the cast comes before the dialog is dismissed.
        String str = (String) obj;
        this.progressDialog.dismiss();
        JSONArray jSONArray;
        try {
            jSONArray = new JSONObject(str).getJSONArray("Skin");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Requires an integer id without using it.
                jSONObject.getInt("id");
                String name = jSONObject.getString("name_skin");
                String url = jSONObject.getString("skin_url");
                String view = jSONObject.getString("view_skin");
                // Only three fields; skins carry no description, unlike addons and maps.
                SkinItem skinItem = new SkinItem(name, url, view);
                this.fragment.skins.add(skinItem);
            }
            SkinAdapter skinsAdapter = new SkinAdapter(this.fragment.getActivity(), this.fragment.skins);
            this.fragment.recyclerView.setAdapter(skinsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
