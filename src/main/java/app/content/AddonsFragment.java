/*
 * Shows addons in a three-column grid and chooses its data source when the view is created.
 * Online, it shows a loading dialog and queues an AddonRequest; AddonsResponseHandler or
 * AddonsErrorHandler later close the dialog and, on success, fill the public addons list and set
 * the adapter. Offline, it reads the bundled skin_craft.json asset synchronously and parses its
 * "Addons" array with the same keys. The handlers reach back through the public addons and
 * recyclerView fields, so both must be set before the request is queued.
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
import com.lorvofen.minecraftpe.ui.newui.ListAddonsActivityNew;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AddonRequest;
import api.RequestQueue;
import adapter.AddonListAdapter;
import model.AddonItem;

public class AddonsFragment extends Fragment {
    /**
     * Replaced with an empty list on each onCreateView; both the offline parse and
     * AddonsResponseHandler append to it.
     */
    public ArrayList<AddonItem> addons;
    /**
     * AddonsResponseHandler sets its adapter once the reply arrives.
     */
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.skin_fragments, container, false);
        recyclerView = view.findViewById(R.id.recSkins);
        recyclerView.setHasFixedSize(true);
        // Return value unused; the call's only effect is whatever getActivity() itself does.
        getActivity();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        addons = new ArrayList<>();
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo() returns null when there is no active network, so the null test
        // comes first; all three conditions must hold to take the online path.
        boolean isConnected = netinfo != null && netinfo.isConnected() && netinfo.isAvailable();
        if (isConnected) {
            // Dismissed by AddonsResponseHandler or AddonsErrorHandler.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            AddonsResponseHandler addonsResponseHandler = new AddonsResponseHandler(this, progressDialog);
            AddonsErrorHandler addonsErrorHandler = new AddonsErrorHandler(this, progressDialog);
            AddonRequest addonRequest = new AddonRequest(addonsResponseHandler, addonsErrorHandler);
            // Returns at once; results arrive later through the two handlers, after this method
            // has returned the view.
            RequestQueue.getInstance(getActivity()).add(addonRequest);
        } else {
            String json = null;
            try {
                InputStream is = getActivity().getAssets().open("skin_craft.json");
                // available() is taken as the whole asset size, and one read() call fills the
                // buffer.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();

            }
            try {
                // A missing key or wrong type throws JSONException, which stops the loop: items
                // added so far stay in addons but no adapter is set.
                JSONObject obj = new JSONObject(json);
                JSONArray jsonArray = obj.getJSONArray("Addons");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    AddonItem item = new AddonItem();
                    // The id is read only as a check; its value is discarded, yet a missing or
                    // non-integer id still throws.
                    jsonObject.getInt("id");
                    item.name = jsonObject.getString("name_add");
                    item.url = jsonObject.getString("add_url");
                    item.urlB = jsonObject.getString("addB_url");
                    item.urlR = jsonObject.getString("addR_url");
                    item.view = jsonObject.getString("view_add");
                    item.description = jsonObject.getString("des_add");
                    addons.add(item);
                }

                AddonListAdapter textAdapter = new AddonListAdapter(getActivity(), addons);
                recyclerView.setAdapter(textAdapter);
            } catch (JSONException e) {
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }

    // The floating button opens ListAddonsActivityNew on both the online and offline paths.
    FloatingActionButton ListTopSkins = view.findViewById(R.id.fbSearch);
    ListTopSkins.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FragmentActivity _cntxt = getActivity();
            Intent _intent = new Intent(_cntxt, ListAddonsActivityNew.class);
            startActivity(_intent);
        }
    });
        return view;
    }
}
