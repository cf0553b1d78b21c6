/*
 * Lists addons in a three-column grid and filters them by typed text. With an active network it
 * shows a progress dialog and queues an AddonRequest whose success and error callbacks receive
 * this activity and the dialog; without one it builds the list from the bundled skin_craft.json
 * asset and sets the adapter itself. The static instance and the public list and adapter fields
 * expose this screen to other code. onCreate then fills the ad area for the configured network and
 * attaches the search watcher.
 */
package com.lorvofen.minecraftpe.ui.old;

import app.telemetry.AppConfig;

import adapter.AddonListAdapter;
import adapter.AddonFilter;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.minecraftpe.R;

import model.AddonItem;

import addons.download.AddonsErrorCallback;
import addons.download.AddonsListCallback;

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

public class ListAddonsActivity extends AppCompatActivity {
    /**
     * Overwritten by each onCreate, so it refers to the most recently created screen.
     */
    public static ListAddonsActivity instance;
    public RecyclerView dataList;
    public ArrayList<AddonItem> addonList;
    /**
     * Within this class it is assigned only on the offline path.
     */
    public AddonListAdapter addonAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_addons);
        instance=this;
        this.dataList = findViewById(R.id.recyclerView);
        this.dataList.setHasFixedSize(true);
        // setHasFixedSize tells RecyclerView that item changes do not change its own size.
        this.dataList.setLayoutManager(new GridLayoutManager(this, 3));
        ((ImageView) findViewById(R.id.imgback)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ListAddonsActivity.this.finish();
            }
        });
        this.addonList = new ArrayList<>();
        boolean connected = false;
        // getActiveNetworkInfo returns null with no active network, so that check comes first; all
        // three conditions must hold to count as online.
        NetworkInfo nf = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (nf != null && nf.isConnected() == true && nf.isAvailable() == true) {
            connected = true;
        } else {
            connected = false;
        }
        if (connected) {
            ProgressDialog progressialog = new ProgressDialog(this);
            progressialog.setMessage("Loading...");
            progressialog.show();
            // Both callbacks get this activity and the dialog; the request goes onto the queue
            // instance shared through getInstance.
            RequestQueue.getInstance(this).add(new AddonRequest(new AddonsListCallback(this,progressialog), new AddonsErrorCallback(this, progressialog)));
        } else {
            // Offline: read the addons bundled in the assets
            try {
                // Expects a top-level object with an "Addons" array; each entry needs every key
                // read below, since getString and getInt throw JSONException for a missing key.
                JSONArray array = new JSONObject(loadJSONArray()).getJSONArray("Addons");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json_data = array.getJSONObject(i);
                    AddonItem data = new AddonItem();
                    json_data.getInt("id");
                    data.name = json_data.getString("name_add");
                    data.url = json_data.getString("add_url");
                    data.urlB = json_data.getString("addB_url");
                    data.urlR = json_data.getString("addR_url");
                    data.view = json_data.getString("view_add");
                    data.description = json_data.getString("des_add");
                    this.addonList.add(data);
                }
                // The adapter is set only after the whole array is parsed; on a JSONException some
                // items may already be in addonList, no adapter is attached, and the toast shows
                // the exception text.
                this.addonAdapter = new AddonListAdapter(this, this.addonList);
                this.dataList.setAdapter(this.addonAdapter);
            } catch (JSONException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        RelativeLayout adsLayout = (RelativeLayout) findViewById(R.id.layAds);
        // Show the banner of the configured ad network
        switch (AppConfig.adNetwork) {
            case "ALIEN-M":
                // Same choice as the detail screen: bannerMode "1" picks a banner, any other value
                // a native loader, and a network name matching no case shows no ad.
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.alienMBanner(this, adsLayout, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                    break;
                } else {
                    NativeAds.alienMLoader(this, adsLayout, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                    break;
                }
            case "ALIEN-V":
                AdsHelper.alienVBanner(this, adsLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.facebookBanner(this, adsLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                    break;
                } else {
                    NativeAds.facebookLoader(this, adsLayout, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                    break;
                }
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.admobBanner(this, adsLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                    break;
                } else {
                    NativeAds.admobLoader(this, adsLayout, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                    break;
                }
            case "GOOGLE-ADS":
                AdsHelper.googleAdsBanner(this, adsLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "APPLOVIN-D":
                AdsHelper.appLovinDefaultBanner(this, adsLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.appLovinMaxBanner(this, adsLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                    break;
                } else {
                    NativeAds.appLovinMaxLoader(this, adsLayout, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                    break;
                }
            case "IRON":
                AdsHelper.ironBanner(this, adsLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.startAppBanner(this, adsLayout, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                    break;
                } else {
                    NativeAds.startAppLoader(this, adsLayout, AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
                    break;
                }
        }
        EditText searchText = (EditText) findViewById(R.id.edt_search_text);
        searchText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text filters with an empty string instead of the raw spaces; a
                // new AddonFilter wraps the current adapter on each change.
                if (s.toString().trim().length() == 0) {
                    new AddonFilter(ListAddonsActivity.this.addonAdapter).filter("");
                } else {
                    new AddonFilter(ListAddonsActivity.this.addonAdapter).filter(s);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reads the whole asset into a buffer sized by available() in one read and decodes it as
     * UTF-8; on IOException it prints the stack trace and returns null.
     */
    private String loadJSONArray() {
        String json = null;
        try {
            InputStream is = getAssets().open("skin_craft.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return json;
    }
}
