/*
 * Shows skins in a three-column grid and chooses its data source when the view is created. Online,
 * it shows a loading dialog and queues an AddonRequest carrying SkinsResponseHandler and
 * SkinsErrorHandler, which later close the dialog and, on success, fill the public skins list and
 * set a SkinAdapter. Offline, it reads the bundled skin_craft.json asset synchronously and parses
 * its "Skin" array, taking only name, url and view from each entry. The handlers reach back
 * through the public skins and recyclerView fields, so both are set before the request is queued.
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
import com.lorvofen.minecraftpe.ui.newui.ListSkinsctivityNew;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AddonRequest;
import api.RequestQueue;
import adapter.SkinAdapter;
import model.SkinItem;

public class SkinsFragment extends Fragment {
    /**
     * Handed to SkinAdapter and appended to by SkinsResponseHandler; the reply fills the list that
     * is in place when the request is queued.
     */
    public ArrayList<SkinItem> skins;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.skin_fragments, container, false);
        // Instantiate an ArrayList object
        skins = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recSkins);
        recyclerView.setHasFixedSize(true);
        getActivity();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The offline parse and the handler fill this list, not the one made above.
        skins = new ArrayList<>();
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; all three checks must pass to take
        // the online path.
        boolean isConnected = netinfo != null && netinfo.isConnected() && netinfo.isAvailable();
        if (isConnected) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            // Dismissed by SkinsResponseHandler or SkinsErrorHandler.
            progressDialog.setMessage(getContext().getString(R.string.loading_download));
            progressDialog.show();
            SkinsResponseHandler skinsResponseHandler = new SkinsResponseHandler(this, progressDialog);
            SkinsErrorHandler skinsErrorHandler = new SkinsErrorHandler(this, progressDialog);
            AddonRequest skinRequest = new AddonRequest(skinsResponseHandler, skinsErrorHandler);
            // Returns at once; the reply reaches the handlers after the view has been returned.
            RequestQueue.getInstance(getActivity()).add(skinRequest);
        } else {
            String json = null;
            try {
                InputStream is = getActivity().getAssets().open("skin_craft.json");
                // available() serves as the full asset length, which is read in one call.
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
                // The key is "Skin", singular, unlike "Addons" and "Maps".
                JSONArray jsonArray = obj.getJSONArray("Skin");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    SkinItem item = new SkinItem();
                    // Read only as a check; the id value is discarded, but a missing id still
                    // throws JSONException, which ends the loop with earlier items kept and no
                    // adapter set.
                    jsonObject.getInt("id");
                    item.name = jsonObject.getString("name_skin");
                    item.url = jsonObject.getString("skin_url");
                    item.view = jsonObject.getString("view_skin");
                    skins.add(item);
                }

                SkinAdapter textAdapter = new SkinAdapter(getActivity(), skins);
                recyclerView.setAdapter(textAdapter);
            } catch (JSONException e) {
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        // The floating button opens ListSkinsctivityNew.
        FloatingActionButton ListTopSkins = view.findViewById(R.id.fbSearch);
        ListTopSkins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity _cntxt = getActivity();
                Intent _intent = new Intent(_cntxt, ListSkinsctivityNew.class);
                startActivity(_intent);
            }
        });
        return view;
    }
}
