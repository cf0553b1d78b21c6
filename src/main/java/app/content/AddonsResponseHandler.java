/*
 * Success callback for the addons request: casts the reply to a String, closes the shared loading
 * dialog, parses the "Addons" array with the same keys AddonsFragment uses offline, appends each
 * entry to the fragment's addons list and installs a new AddonListAdapter over that list.
 */
package app.content;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.AsyncRequest;
import adapter.AddonListAdapter;
import model.AddonItem;

public final class AddonsResponseHandler implements AsyncRequest.ResponseListener {
    public final AddonsFragment fragment;
    public final ProgressDialog progressDialog;

    public AddonsResponseHandler(AddonsFragment addonsFragment, ProgressDialog progressDialog) {
        this.fragment = addonsFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        // The reply must be a String; the cast happens before the dialog is dismissed.
        String str = (String) obj;
        this.progressDialog.dismiss();
        JSONArray jSONArray;
        try {
            jSONArray = new JSONObject(str).getJSONArray("Addons");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Read only to require an integer id; the value is dropped.
                jSONObject.getInt("id");
                String name = jSONObject.getString("name_add");
                String url = jSONObject.getString("add_url");
                String urlb = jSONObject.getString("addB_url");
                String urlr = jSONObject.getString("addR_url");
                String view = jSONObject.getString("view_add");
                String description = jSONObject.getString("des_add");
                AddonItem addonItem = new AddonItem(name, url, urlb, urlr, view, description);
                this.fragment.addons.add(addonItem);
            }
            // Built after the loop so the adapter sees every parsed entry.
            AddonListAdapter addonsAdapter = new AddonListAdapter(this.fragment.getActivity(), this.fragment.addons);
            this.fragment.recyclerView.setAdapter(addonsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
