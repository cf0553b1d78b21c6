/*
 * Handles a successful map list response. It parses the "Maps" array of a JSON object, builds a
 * MapItem from four string fields per entry and appends it to the activity's maps list. It then
 * sets a new MapAdapter over that list on the recycler view. The progress dialog closes before
 * parsing, so bad JSON still removes it and is reported in a long toast.
 */
package app.download;

import adapter.MapAdapter;
import model.MapItem;
import network.AsyncRequest;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.ListMapActivityNew;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapListLoadedCallback implements AsyncRequest.ResponseListener {
    public final ListMapActivityNew activity;

    public final ProgressDialog progressDialog;

    public MapListLoadedCallback(final ListMapActivityNew activity,
                                 final ProgressDialog progressDialog) {
        super();
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(final Object o) {
        // Expects the response body as a String; any other type throws ClassCastException before
        // the dialog closes.
        final String s = (String) o;
        this.progressDialog.dismiss();
        try {
            final JSONArray jsonArray = new JSONObject(s).getJSONArray("Maps");
            // Appends to whatever the maps list already holds; a missing field aborts the loop
            // with earlier entries kept and no adapter set.
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The id is read and dropped, so an entry lacking an integer "id" fails the whole
                // parse.
                jsonObject.getInt("id");
                final String name = jsonObject.getString("name_map");
                final String mapUrl = jsonObject.getString("map_url");
                final String view = jsonObject.getString("view_map");
                final String description = jsonObject.getString("des_map");
                final MapItem item = new MapItem(name, mapUrl, view, description);
                this.activity.maps.add(item);
            }
            // The adapter is kept on the activity and attached to the view in one step.
            activity.recyclerView.setAdapter(activity.adapter = new MapAdapter(activity, activity.maps));
        } catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(this.activity, ex.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
