/*
 * Lists add-ons in a three-column grid and filters them as the user types. With an active
 * connection it queues an AddonRequest whose success and error callbacks receive this activity and
 * the progress dialog. Without a connection it parses the bundled skin_craft.json asset into
 * AddonItem objects and sets the adapter itself. The search box in the layout and the toolbar
 * SearchView feed the same filter on the shared adapter field. Ads are chosen from the same
 * AppConfig settings the detail screen uses.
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
import android.view.MenuItem;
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

import app.download.AddonListErrorCallback;
import app.download.AddonListLoadedCallback;

import com.lorvofen.minecraftpe.R;

import model.AddonItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import ads.NativeAds;
import ads.AdsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AddonRequest;
import api.RequestQueue;

import adapter.AddonFilter;
import adapter.AddonListAdapter;

public class ListAddonsActivityNew extends AppCompatActivity {

    /**
     * Only the offline branch of onCreate fills addons and creates adapter. Both search listeners
     * read adapter when they fire, not when they are attached.
     */
    public RecyclerView recyclerView;
    public AddonListAdapter adapter;
    public ArrayList<AddonItem> addons;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_addons_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.list_addons));

        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // A second back control in the layout, besides the toolbar arrow. Both call finish.
        ImageView imgBack = findViewById(R.id.imgback);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addons = new ArrayList<>();

        // sambungan becomes true only when an active network exists and reports both connected and
        // available. A null NetworkInfo counts as offline.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean sambungan = false;
        if (info != null) {
            if (info.isConnected() && info.isAvailable()) {
                sambungan = true;
            }
        }
        if (sambungan) {
            // The dialog is shown before the request is queued and is passed to both callbacks.
            // Nothing in onCreate dismisses it.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading_download));
            progressDialog.show();
            AddonListLoadedCallback addonListLoadedCallback = new AddonListLoadedCallback(this, progressDialog);
            AddonListErrorCallback addonListErrorCallback = new AddonListErrorCallback(this, progressDialog);
            AddonRequest addonRequest = new AddonRequest(addonListLoadedCallback, addonListErrorCallback);

            RequestQueue.getInstance(this).add(addonRequest);
        } else {
            // The buffer is sized from available(), filled by a single read call, and decoded as
            // UTF-8. If opening or reading throws, the trace is printed and json stays null.
            try {
                String json = null;
                try {
                    InputStream is = getAssets().open("skin_craft.json");
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    json = new String(buffer, "UTF-8");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                // Expects a top-level object whose "Addons" array holds one object per add-on. Any
                // missing key or wrong type throws JSONException, which skips setting the adapter,
                // so no partial list is shown even though addons may hold the items read so far.
                JSONObject obj = new JSONObject(json);
                JSONArray m_jArry = obj.getJSONArray("Addons");
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    AddonItem addon = new AddonItem();
                    // only checked to be present; the value is not used
                    jo_inside.getInt("id");
                    // Each string key fills one AddonItem field. For example, "name_add":"Castle"
                    // gives addon.name "Castle".
                    addon.name = jo_inside.getString("name_add");
                    addon.url = jo_inside.getString("add_url");
                    addon.urlB = jo_inside.getString("addB_url");
                    addon.urlR = jo_inside.getString("addR_url");
                    addon.view = jo_inside.getString("view_add");
                    addon.description = jo_inside.getString("des_add");

                    addons.add(addon);
                }

                adapter = new AddonListAdapter(this, addons);
                recyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                // The exception text is shown as a long toast, and the grid stays empty.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        final RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);

        // Same selection as the detail screen. bannerMode "1" means banner and any other value
        // means native, for networks that offer both. An unknown name loads nothing.
        switch (AppConfig.adNetwork) {
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.admobBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                } else {
                    NativeAds.admobLoader(this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                }
                break;
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.startAppBanner(this, layAds, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                } else {
                    NativeAds.startAppLoader(this, layAds, AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
                }
                break;
            case "IRON":
                AdsHelper.ironBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.appLovinMaxBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                } else {
                    NativeAds.appLovinMaxLoader(this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                }
                break;
            case "APPLOVIN-D":
                AdsHelper.appLovinDefaultBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.alienMBanner(this, layAds, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                } else {
                    NativeAds.alienMLoader(this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                }
                break;
            case "ALIEN-V":
                AdsHelper.alienVBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "GOOGLE-ADS":
                AdsHelper.googleAdsBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.facebookBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                } else {
                    NativeAds.facebookLoader(this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                }
                break;
        }

        // A new AddonFilter wrapping the current adapter is made on every keystroke. Blank or
        // whitespace-only text is passed as "" rather than as typed, so spaces alone never become
        // a search term.
        EditText edtSearchText = (EditText) findViewById(R.id.edt_search_text);
        edtSearchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    new AddonFilter(adapter).filter("");
                } else {
                    new AddonFilter(adapter).filter(s);
                }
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
     * Adds the search action and connects it to this activity's searchable configuration.
     * Returning true makes the menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.search_addons));
        // Submitting returns false, so SearchView performs its default submit handling. Filtering
        // happens on each change instead, with the same blank-to-empty rule as the edit box.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (query.toString().trim().length() == 0) {
                    new AddonFilter(adapter).filter("");
                } else {
                    new AddonFilter(adapter).filter(query);
                }
                return false;
            }
        });
        return true;
    }
}
