/*
 * Turns the map list response into MapItem rows for the map screen. It closes the loading dialog
 * first and then reads the "Maps" array from the JSON string. Each entry is appended to the
 * activity's shared mapList, and a new MapAdapter over that list is set on the RecyclerView. A
 * JSON failure is shown as a long toast instead.
 */
package addons.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import adapter.MapAdapter;
import com.lorvofen.minecraftpe.ui.old.ListMapActivity;
import model.MapItem;
import network.AsyncRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapLoadCallback implements AsyncRequest.ResponseListener {
    public final ListMapActivity activity;
    public final ProgressDialog dialog;

    public MapLoadCallback(ListMapActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        // This runs before parsing, so the dialog closes even when the JSON below fails.
        this.dialog.dismiss();

        try {
            JSONArray jsonArray = new JSONObject(json).getJSONArray("Maps");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The value is discarded, but a missing or non-integer "id" still throws and stops
                // the whole loop.
                jsonObject.getInt("id");
                String map_sname = jsonObject.getString("name_map");
                String map_address = jsonObject.getString("map_url");
                String map_img = jsonObject.getString("view_map");
                String map_des = jsonObject.getString("des_map");
                // For example, {"id":1,"name_map":"A","map_url":"u","view_map":"v","des_map":"d"}
                // becomes MapItem("A","u","v","d").
                MapItem androidVersion = new MapItem(map_sname, map_address, map_img, map_des);
                // mapList is not cleared here, so a second response appends to the entries already
                // there. Entries added before a parse error stay in the list, but no adapter is
                // set.
                activity.mapList.add(androidVersion);
            }

            activity.mapAdapter = new MapAdapter(activity, activity.mapList);
            activity.recyclerView.setAdapter(activity.mapAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
