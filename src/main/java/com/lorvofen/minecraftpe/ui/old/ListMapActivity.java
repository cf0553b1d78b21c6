/*
 * Shows maps in a two-column grid with a search box. When the device is online it shows a progress
 * dialog and queues a network request whose callbacks receive the activity and the dialog;
 * otherwise it parses the bundled JSON asset into MapItem objects and binds them to a MapAdapter.
 * Each text change builds a filter over the current adapter.
 */
package com.lorvofen.minecraftpe.ui.old;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.minecraftpe.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import adapter.MapAdapter;
import adapter.MapFilter;
import addons.download.MapErrorCallback;
import addons.download.MapLoadCallback;
import api.AddonRequest;
import api.RequestQueue;
import model.MapItem;

/**
 * Grid of maps, fetched online or read from the bundled skin_craft.json when offline.
 */
public class ListMapActivity extends AppCompatActivity {
    /** The latest instance; the detail screen's "get coins" closes it. */
    public static ListMapActivity instance;
    public RecyclerView recyclerView;
    public ArrayList<MapItem> mapList;
    public MapAdapter mapAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_map);
        instance = this;
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mapList = new ArrayList<>();
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Online means an active network that is both connected and available; anything else,
        // including no active network, takes the offline path.
        if (network != null && network.isConnected() && network.isAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // This branch sets no adapter itself; the activity and the dialog go to both
            // callbacks.
            RequestQueue.getInstance(this).add(new AddonRequest(new MapLoadCallback(this, progressDialog), new MapErrorCallback(this, progressDialog)));
        } else {
            try {
                // The asset must be an object with a "Maps" array; any JSON error, including a
                // missing key, lands in the catch and shows the error text instead of the grid.
                JSONArray array = new JSONObject(loadAsset()).getJSONArray("Maps");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Reading id throws if an item lacks an integer id, so each item must have one
                    // even though the value is not kept.
                    item.getInt("id");
                    // Each item needs all four string fields, passed to MapItem as name, URL, view
                    // and description in that order.
                    mapList.add(new MapItem(item.getString("name_map"), item.getString("map_url"), item.getString("view_map"), item.getString("des_map")));
                }
                mapAdapter = new MapAdapter(this, mapList);
                recyclerView.setAdapter(mapAdapter);
            } catch (JSONException e) {
                // A failure midway leaves the items read so far in mapList but no adapter
                // attached.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        ((EditText) findViewById(R.id.edt_search_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text is passed as the empty string; other text goes
                // through untrimmed.
                new MapFilter(mapAdapter).filter(s.toString().trim().length() == 0 ? "" : s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private String loadAsset() {
        try (InputStream in = getAssets().open("skin_craft.json")) {
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
