/*
 * Success callback for the maps request: casts the reply to a String, closes the loading dialog
 * shared with MapsErrorHandler, then parses the entries and appends them to the fragment's maps
 * list.
 */
package app.content;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.AsyncRequest;
import adapter.MapAdapter;
import model.MapItem;

/**
 * Fills MapsFragment.maps from the "Maps" array of the reply and installs a MapAdapter.
 */
public final class MapsResponseHandler implements AsyncRequest.ResponseListener {
    public final MapsFragment fragment;
    public final ProgressDialog progressDialog;

    public MapsResponseHandler(MapsFragment mapsFragment, ProgressDialog progressDialog) {
        this.fragment = mapsFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        // The reply must be a String; the cast comes before the dialog is dismissed.
        String str = (String) obj;
        this.progressDialog.dismiss();
        JSONArray jSONArray;
        try {
            jSONArray = new JSONObject(str).getJSONArray("Maps");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Checks that an integer id exists; its value is unused.
                jSONObject.getInt("id");
                String name = jSONObject.getString("name_map");
                String url = jSONObject.getString("map_url");
                String view = jSONObject.getString("view_map");
                String description = jSONObject.getString("des_map");
                // Holds the same four fields, in the same order, that the offline parse in
                // MapsFragment fills one by one.
                MapItem mapItem = new MapItem(name, url, view, description);
                this.fragment.maps.add(mapItem);
            }
            MapAdapter mapsAdapter = new MapAdapter(this.fragment.getActivity(), this.fragment.maps);
            this.fragment.recyclerView.setAdapter(mapsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
