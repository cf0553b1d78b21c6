/*
 * Sets up a three-column skin grid and picks its data source from connectivity. With a connected
 * network it shows a progress dialog and queues one request, handing both the load and the error
 * callback this activity and that dialog. With no network it parses the bundled asset here and
 * sets the adapter straight away. Each change in the search box runs a new filter over whatever
 * skinAdapter holds at that moment.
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

import adapter.SkinAdapter;
import adapter.SkinFilter;
import addons.download.SkinErrorCallback;
import addons.download.SkinLoadCallback;
import api.AddonRequest;
import api.RequestQueue;
import model.SkinItem;

/**
 * Grid of skins, fetched online or read from the bundled skin_craft.json when offline.
 */
public class ListSkinsActivity extends AppCompatActivity {
    /** The latest instance; the detail screen's "get coins" closes it. */
    public static ListSkinsActivity instance;
    public RecyclerView recyclerView;
    public ArrayList<SkinItem> skinList;
    /**
     * Assigned in onCreate only on the offline path, after the whole asset has parsed.
     */
    public SkinAdapter skinAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins);
        instance = this;
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Three columns per row; setHasFixedSize above lets the list skip re-measuring itself when
        // the adapter's items change.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        skinList = new ArrayList<>();
        // getActiveNetworkInfo returns null when no network is active, so the null test must come
        // before isConnected and isAvailable.
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected() && network.isAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // This method never dismisses the dialog; it goes to both callbacks.
            RequestQueue.getInstance(this).add(new AddonRequest(new SkinLoadCallback(this, progressDialog), new SkinErrorCallback(this, progressDialog)));
        } else {
            try {
                // Expects a top-level object whose "Skin" array holds objects with id, name_skin,
                // skin_url and view_skin.
                JSONArray array = new JSONObject(loadAsset()).getJSONArray("Skin");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // The value is discarded, but a missing or non-integer id throws
                    // JSONException, which ends the loop and skips the adapter setup.
                    item.getInt("id");
                    skinList.add(new SkinItem(item.getString("name_skin"), item.getString("skin_url"), item.getString("view_skin")));
                }
                // Reached only when every entry parsed; on any JSONException the grid gets no
                // adapter and the exception text is shown as a toast instead.
                skinAdapter = new SkinAdapter(this, skinList);
                recyclerView.setAdapter(skinAdapter);
            } catch (JSONException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        ((EditText) findViewById(R.id.edt_search_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text of only whitespace, such as "  ", filters with the empty string; any other
                // text is passed untrimmed. A fresh SkinFilter is built on each keystroke.
                new SkinFilter(skinAdapter).filter(s.toString().trim().length() == 0 ? "" : s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sizes the buffer from available(), reads once and decodes the bytes as UTF-8. Any
     * IOException, including a missing asset, yields null.
     */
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
