/*
 * Shows a two-column grid of map entries with a search box and an ad slot, all set up once in
 * onCreate. If the device reports a connected, available network, it shows a progress dialog and
 * queues an AddonRequest whose success and error callbacks are given this activity and that
 * dialog. Otherwise it parses the "Maps" array from the JSON text returned by loadAsset and binds
 * the entries to a MapAdapter itself. The ad slot is filled according to AppConfig, and each
 * search edit builds a MapFilter over whatever adapter the field holds at that moment.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.minecraftpe.R;

import app.download.MapListErrorCallback;
import app.download.MapListLoadedCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import model.MapItem;

import ads.AdsHelper;
import ads.NativeAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AddonRequest;
import api.RequestQueue;

import adapter.MapAdapter;
import adapter.MapFilter;

public class ListMapActivityNew extends AppCompatActivity {

    /**
     * Public, like the other fields, so any code holding this activity can reach the grid.
     */
    public RecyclerView recyclerView;
    /**
     * Assigned here only in the offline branch; the search listener reads this field afresh on
     * every text change rather than capturing it once.
     */
    public MapAdapter adapter;
    /**
     * Created empty on each onCreate and filled only from the bundled asset; it is the list handed
     * to MapAdapter.
     */
    public ArrayList<MapItem> maps;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_map_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference only because setSupportActionBar has just installed the toolbar; the
        // up arrow's click is handled by the listener below, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setTitle(getString(R.string.list_maps));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Two spans with one item per cell, so five maps fill three rows and the last row holds a
        // single cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        ImageView imgBack = findViewById(R.id.imgback);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        maps = new ArrayList<>();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; the short-circuit && stops
        // isConnected() and isAvailable() from being called on it, and both must hold to take the
        // online path.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();

        if (isConnected) {

            // Shown before the request is queued, and the same instance goes to both callbacks;
            // onCreate itself never dismisses it.
            ProgressDialog progressDialog = new ProgressDialog(ListMapActivityNew.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            MapListLoadedCallback listener = new MapListLoadedCallback(ListMapActivityNew.this, progressDialog);
            MapListErrorCallback errorListenerForNew = new MapListErrorCallback(ListMapActivityNew.this, progressDialog);

            // Create the request.
            AddonRequest addonRequest = new AddonRequest(listener,
                    errorListenerForNew);

            // Add the request to the request queue.
            RequestQueue.getInstance(ListMapActivityNew.this).add(addonRequest);

        } else {

            try {
                // Reads the asset text and takes its "Maps" array; a missing key or malformed text
                // throws JSONException, which skips straight to the toast below.
                JSONArray array = new JSONObject(loadAsset()).getJSONArray("Maps");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    MapItem item = new MapItem();
                    // getInt makes a numeric id mandatory for every entry, and each getString
                    // below likewise requires its key, so one incomplete entry stops the whole
                    // loop.
                    int id = jsonObject.getInt("id");
                    String name = jsonObject.getString("name_map");
                    String url = jsonObject.getString("map_url");
                    String view = jsonObject.getString("view_map");
                    String description = jsonObject.getString("des_map");
                    item.name = name;
                    item.url = url;
                    item.view = view;
                    item.description = description;
                    maps.add(item);
                }

                // The adapter is built only after every entry has parsed, so a failure on any
                // entry leaves the grid without an adapter from this branch.
                adapter = new MapAdapter(ListMapActivityNew.this, maps);
                recyclerView.setAdapter(adapter);

            } catch (JSONException e) {
                // Shows the exception text as a long toast; ad and search setup below still run.
                Toast.makeText(ListMapActivityNew.this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout layAds = findViewById(R.id.layAds);

        // For networks offering both, bannerMode "1" selects the AdsHelper banner and any other
        // value the NativeAds loader; a name matching no case leaves layAds empty.
        switch (AppConfig.adNetwork) {
            case "ADMOB":

                if (AppConfig.bannerMode.equals("1")) {

                    AdsHelper.admobBanner(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                } else {

                    NativeAds.admobLoader(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                }
                break;
            case "APPLOVIN-D":
                AdsHelper.appLovinDefaultBanner(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "GOOGLE-ADS":
                AdsHelper.googleAdsBanner(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "IRON":
                AdsHelper.ironBanner(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "FACEBOOK":

                if (AppConfig.bannerMode.equals("1")) {

                    AdsHelper.facebookBanner(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                } else {

                    NativeAds.facebookLoader(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                }
                break;
            case "APPLOVIN-M":

                if (AppConfig.bannerMode.equals("1")) {

                    AdsHelper.appLovinMaxBanner(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                } else {

                    NativeAds.appLovinMaxLoader(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                }

                break;
            case "STARTAPP":

                if (AppConfig.bannerMode.equals("1")) {

                    // Unlike most cases, these calls take only the secondary unit ids, never
                    // bannerAdUnit or loaderAdUnit.
                    AdsHelper.startAppBanner(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                } else {

                    NativeAds.startAppLoader(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
                }

                break;
            case "ALIEN-M":

                if (AppConfig.bannerMode.equals("1")) {

                    AdsHelper.alienMBanner(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                } else {

                    NativeAds.alienMLoader(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                }
                break;
            case "ALIEN-V":
                AdsHelper.alienVBanner(ListMapActivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            default:

                break;
        }

        EditText edtText = findViewById(R.id.edt_search_text);
        edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The trim is used only to test for emptiness: "   " counts as empty and sends ""
                // to the filter, while " lava" is passed untrimmed, leading space included.
                int length = charSequence.toString().trim().length();

                if (length == 0) {
                    // A new MapFilter is built on each change from the current adapter field.
                    new MapFilter(adapter).filter("");
                } else {
                    new MapFilter(adapter).filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Reads the whole bundled asset into one buffer sized by available() and decodes it as UTF-8.
     * On IOException it prints the stack trace and returns null. Only the offline branch of
     * onCreate calls it.
     */
    public String loadAsset() {

        String jsonString = null;

        try {
            InputStream inputStream = getAssets().open("skin_craft.json");

            int sizes = inputStream.available();

            byte[] buffer = new byte[sizes];
            inputStream.read(buffer);
            inputStream.close();

            jsonString = new String(buffer, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonString;
    }

}
