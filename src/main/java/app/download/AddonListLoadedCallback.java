/*
 * Handles a successful addon list response. It parses a JSON object whose "Addons" array holds one
 * object per addon and appends an AddonItem built from six string fields to the activity's addons
 * list. It then installs a new AddonListAdapter over that list on the activity's recycler view.
 * The progress dialog is dismissed before parsing, so it closes even when the JSON is malformed.
 */
package app.download;

import adapter.AddonListAdapter;
import model.AddonItem;
import network.AsyncRequest;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.ListAddonsActivityNew;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddonListLoadedCallback implements AsyncRequest.ResponseListener {
    public final ListAddonsActivityNew activity;

    public final ProgressDialog progressDialog;

    public AddonListLoadedCallback(final ListAddonsActivityNew activity,
                                   final ProgressDialog progressDialog) {
        super();
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(final Object o) {
        // Relies on the request delivering its body as a String; another type would throw
        // ClassCastException before the dialog is dismissed.
        final String s = (String) o;
        this.progressDialog.dismiss();
        try {
            final JSONArray jsonArray = new JSONObject(s).getJSONArray("Addons");
            // Entries are appended to the existing list; a missing key in any entry throws
            // JSONException mid-loop, keeping the entries already added but setting no new
            // adapter.
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The value is discarded; the call only makes an entry without an integer "id"
                // fail with JSONException.
                jsonObject.getInt("id");
                final String name = jsonObject.getString("name_add");
                final String addUrl = jsonObject.getString("add_url");
                final String addBUrl = jsonObject.getString("addB_url");
                final String addRUrl = jsonObject.getString("addR_url");
                final String view = jsonObject.getString("view_add");
                final String description = jsonObject.getString("des_add");
                final AddonItem item = new AddonItem(name, addUrl, addBUrl, addRUrl, view, description);
                this.activity.addons.add(item);
            }
            // The new adapter is stored on the activity as well as attached to the view, replacing
            // any earlier one.
            activity.recyclerView.setAdapter(activity.adapter = new AddonListAdapter(activity, activity.addons));
        } catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(this.activity, ex.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
