/*
 * Shows maps in a two-column grid and picks its data source when the view is created. Online, it
 * shows a loading dialog and queues an AddonRequest carrying MapsResponseHandler and
 * MapsErrorHandler, which later close the dialog and, on success, fill the public maps list and
 * set a MapAdapter. Offline, it reads the bundled skin_craft.json asset synchronously and parses
 * its "Maps" array with the same keys the handler uses. The handlers reach back through the public
 * maps and recyclerView fields, so these are assigned before the request is queued.
 */
package app.content;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvofen.minecraftpe.R;
import com.lorvofen.minecraftpe.ui.newui.ListMapActivityNew;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AddonRequest;
import api.RequestQueue;
import adapter.MapAdapter;
import model.MapItem;

public class MapsFragment extends Fragment {
    /**
     * Reset to an empty list on each onCreateView; the offline parse or MapsResponseHandler
     * appends to it.
     */
    public ArrayList<MapItem> maps;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.skin_fragments, container, false);
        recyclerView = view.findViewById(R.id.recSkins);
        recyclerView.setHasFixedSize(true);
        getActivity();

        // Two columns here, against three for addons and skins.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        maps = new ArrayList<>();
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so the null test comes first.
        boolean isConnected = netinfo != null && netinfo.isConnected() && netinfo.isAvailable();
        if (isConnected) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            // Dismissed by MapsResponseHandler or MapsErrorHandler.
            progressDialog.setMessage(getContext().getString(R.string.loading_download));
            progressDialog.show();
            MapsResponseHandler mapsResponseHandler = new MapsResponseHandler(this, progressDialog);
            MapsErrorHandler mapsErrorHandler = new MapsErrorHandler(this, progressDialog);
            // The same AddonRequest type as the addons screen is queued; the handler decides which
            // JSON array is read, here "Maps".
            AddonRequest mapRequest = new AddonRequest(mapsResponseHandler, mapsErrorHandler);
            RequestQueue.getInstance(getActivity()).add(mapRequest);
        } else {
            String json = null;
            try {
                InputStream is = getActivity().getAssets().open("skin_craft.json");
                // available() is used as the full asset length, which is read in one call.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();

            }
            try {
                JSONObject obj = new JSONObject(json);
                JSONArray jsonArray = obj.getJSONArray("Maps");
                // A missing key or wrong type throws JSONException and stops the loop; earlier
                // items stay in maps but no adapter is set.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    MapItem item = new MapItem();
                    // Read only as a check; the id value is discarded.
                    jsonObject.getInt("id");
                    item.name = jsonObject.getString("name_map");
                    item.url = jsonObject.getString("map_url");
                    item.view = jsonObject.getString("view_map");
                    item.description = jsonObject.getString("des_map");
                    maps.add(item);
                }

                MapAdapter textAdapter = new MapAdapter(getActivity(), maps);
                recyclerView.setAdapter(textAdapter);
            } catch (JSONException e) {
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        // The floating button opens ListMapActivityNew.
        FloatingActionButton ListTopSkins = view.findViewById(R.id.fbSearch);
        ListTopSkins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity _cntxt = getActivity();
                Intent _intent = new Intent(_cntxt, ListMapActivityNew.class);
                startActivity(_intent);
            }
        });
        return view;
    }
}
