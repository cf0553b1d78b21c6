/*
 * Shows a three-column grid of skins with an ad slot and two search inputs, all set up in onCreate
 * and onCreateOptionsMenu. With a connected, available network it shows a progress dialog and
 * queues an AddonRequest whose SkinLoadListener and SkinErrorListener are given this activity and
 * that dialog. Offline, it parses the "Skin" array from the JSON text read by loadAsset and binds
 * it to a SkinAdapter. The layout's EditText and the options-menu SearchView both feed a new
 * SkinFilter, built from the current adapter field, and both apply the same rule for empty input.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.minecraftpe.R;

import app.download.SkinErrorListener;
import app.download.SkinLoadListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import model.SkinItem;

import ads.AdsHelper;
import ads.NativeAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AddonRequest;
import api.RequestQueue;

import adapter.SkinAdapter;
import adapter.SkinFilter;

public class ListSkinsctivityNew extends AppCompatActivity {

    /**
     * Public, as are the other fields, so any holder of this activity can reach the grid.
     */
    public RecyclerView recyclerView;
    /**
     * Set here only when the offline branch parses successfully; both search listeners read this
     * field at each query instead of keeping a copy.
     */
    public SkinAdapter adapter;
    /**
     * Fresh empty list per onCreate, filled only from the asset and then handed to SkinAdapter.
     */
    public ArrayList<SkinItem> skins;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar above; the navigation listener below finishes the
        // activity instead of using parent navigation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setTitle(getString(R.string.list_skins));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Three spans with one skin per cell, so seven skins make rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        ImageView imgBack = findViewById(R.id.imgback);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        skins = new ArrayList<>();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The null check must come first, because && short-circuits and a null NetworkInfo means
        // no active network; connected and available must both be true.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();

        if (isConnected) {

            // Shown before queuing, and the same dialog is passed to both listeners; nothing in
            // this class dismisses it.
            ProgressDialog progressDialog = new ProgressDialog(ListSkinsctivityNew.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            // Both listeners receive this activity, which exposes the public grid, adapter and
            // list fields.
            SkinLoadListener listener = new SkinLoadListener(ListSkinsctivityNew.this, progressDialog);
            SkinErrorListener errorListenerForNew = new SkinErrorListener(ListSkinsctivityNew.this, progressDialog);

            // Create the request.
            AddonRequest addonRequest = new AddonRequest(listener,
                    errorListenerForNew);

            // Add the request to the request queue.
            RequestQueue.getInstance(ListSkinsctivityNew.this).add(addonRequest);

        } else {

            try {
                // Takes the "Skin" array from the asset text; a missing key or malformed JSON
                // jumps to the catch below.
                JSONArray array = new JSONObject(loadAsset()).getJSONArray("Skin");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    SkinItem item = new SkinItem();
                    // Every entry must carry an int-readable id and the three string keys below;
                    // any gap throws JSONException and ends the loop early.
                    int id = jsonObject.getInt("id");
                    String name = jsonObject.getString("name_skin");
                    String url = jsonObject.getString("skin_url");
                    String view = jsonObject.getString("view_skin");
                    item.name = name;
                    item.url = url;
                    item.view = view;
                    skins.add(item);
                }

                // Created only after all entries parse, so any bad entry leaves the grid with no
                // adapter from this branch.
                adapter = new SkinAdapter(ListSkinsctivityNew.this, skins);
                recyclerView.setAdapter(adapter);

            } catch (JSONException e) {
                // The exception text appears as a long toast; ads and search listeners are still
                // set up afterwards.
                Toast.makeText(ListSkinsctivityNew.this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout layAds = findViewById(R.id.layAds);

        // When both kinds are available, bannerMode "1" picks the AdsHelper banner and any other
        // value the NativeAds loader; an unmatched network name adds no ad.
        switch (AppConfig.adNetwork) {
            case "ADMOB":

                if (AppConfig.bannerMode.equals("1")) {

                    AdsHelper.admobBanner(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                } else {

                    NativeAds.admobLoader(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                }

                break;
            case "APPLOVIN-D":
                AdsHelper.appLovinDefaultBanner(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "GOOGLE-ADS":
                AdsHelper.googleAdsBanner(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "IRON":
                AdsHelper.ironBanner(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "FACEBOOK":

                if (AppConfig.bannerMode.equals("1")) {

                    AdsHelper.facebookBanner(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                } else {
                    NativeAds.facebookLoader(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                }

                break;
            case "APPLOVIN-M":

                if (AppConfig.bannerMode.equals("1")) {

                    AdsHelper.appLovinMaxBanner(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                } else {
                    NativeAds.appLovinMaxLoader(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                }

                break;
            case "STARTAPP":

                if (AppConfig.bannerMode.equals("1")) {

                    // These two calls pass only the secondary unit ids, not bannerAdUnit or
                    // loaderAdUnit.
                    AdsHelper.startAppBanner(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                } else {

                    NativeAds.startAppLoader(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
                }

                break;
            case "ALIEN-M":

                if (AppConfig.bannerMode.equals("1")) {

                    AdsHelper.alienMBanner(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                } else {

                    NativeAds.alienMLoader(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                }

                break;
            case "ALIEN-V":

                AdsHelper.alienVBanner(ListSkinsctivityNew.this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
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

                // The trim decides only whether to reset: "  " sends "" to the filter, whereas "
                // red" is passed with its leading space.
                int length = charSequence.toString().trim().length();

                if (length == 0) {
                    new SkinFilter(adapter).filter("");
                } else {
                    new SkinFilter(adapter).filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Reads the whole bundled asset into a buffer sized by available() and decodes it as UTF-8. An
     * IOException is printed and null is returned. Only the offline branch uses it.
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

    /**
     * Adds the search menu and wires its SearchView to the same SkinFilter logic as the EditText,
     * so either input re-filters the current adapter.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // The cast requires menu_search to define an item with id search whose action view is the
        // androidx SearchView.
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // Uses the searchable configuration the system holds for this activity's component name.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setQueryHint(getString(R.string.search_skins));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String querry) {

                // Same rule as the EditText: blank or whitespace-only queries send "", others go
                // through untrimmed.
                int length = querry.toString().trim().length();

                if (length == 0) {
                    new SkinFilter(adapter).filter("");
                } else {
                    new SkinFilter(adapter).filter(querry);
                }
                // Returning false leaves SearchView free to do its default handling, such as
                // showing suggestions.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView run its default submit action; filtering already
                // happened as the text changed.
                return false;
            }
        });

        // Returning true makes the inflated menu visible.
        return true;
    }

}
