/*
 * Shows one add-on, picked by index from the shared static list AddonListAdapter.addonList, and
 * lets the user fetch it as a zip or install its two packs. onCreate works out the index, creates
 * the pack folders and fills the ad container chosen by AppConfig. It then wires the download and
 * install buttons, sets the title and loads the item's view URL in a WebView. The download button
 * passes the item's url to downloadPack. The install button passes urlB and urlR to
 * installPackFirst and installPackSecond, and each of these shows a progress dialog and starts a
 * worker thread. All handlers read the item through the position field, which onSaveInstanceState
 * stores so it can be restored.
 */
package com.lorvofen.minecraftpe.ui.old;

import app.telemetry.AppConfig;

import adapter.AddonListAdapter;

import addons.download.BehaviorDownloadInstaller;
import addons.download.BehaviorDownloader;
import addons.download.BehaviorGallerySaver;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;


import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.minecraftpe.R;

import java.io.File;

import ads.NativeAds;
import ads.AdsHelper;

/**
 * Detail screen for one add-on from AddonListAdapter.addonList, selected by position. It offers a zip
 * download, or installing the behavior and resource packs, optionally gated by a coin balance.
 */
public class DetailBehaviorActivity extends AppCompatActivity {

    public static final int INITIAL_FLAG;

    public WebView webView;
    /**
     * Index into AddonListAdapter.addonList for the item on screen. Every click handler reads it
     * when clicked, not when the listener is built, so it must still index that list at that
     * moment.
     */
    public int position = 0;
    /**
     * Set in onCreate. On API 30 and higher this field, resourcePacksDir and appFolder all point
     * at the same Documents subfolder.
     */
    public File behaviorPacksDir;
    public File resourcePacksDir;
    public File appFolder;

    static {
        INITIAL_FLAG = 0;
    }

    /**
     * Downloads the whole add-on as one file. A "Loading..." dialog is shown on the calling thread
     * first, then passed to the worker together with the activity, URL and output name.
     */
    public static void downloadPack(final DetailBehaviorActivity m, String inputUrl, String outputFile) {
        ProgressDialog progressDialog = new ProgressDialog(m);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // The call returns as soon as the thread starts, so callers carry on while the download
        // runs.
        new Thread(new BehaviorGallerySaver(
                m, inputUrl, outputFile, progressDialog)).start();
    }

    /**
     * Has the same shape as downloadPack but runs BehaviorDownloader. The install button uses it
     * for the behavior pack URL (urlB).
     */
    public static void installPackFirst(final DetailBehaviorActivity m, String url, String outputFile) {
        ProgressDialog progressDialog = new ProgressDialog(m);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        new Thread(new BehaviorDownloader(
                m, url, outputFile, progressDialog)).start();
    }

    /**
     * Used by the install button for the resource pack URL (urlR), right after installPackFirst.
     */
    public static void installPackSecond(final DetailBehaviorActivity m, String url, String outputFile) {
        ProgressDialog progressDialog = new ProgressDialog(m);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        new Thread(new BehaviorDownloadInstaller(
                m, url, outputFile, progressDialog)).start();
    }

    // Closes this screen.
    public void keluar(View view) {
        // The View parameter gives this method the signature that a layout onClick attribute
        // requires.
        finish();
    }

    @Override
    public final void onCreate(
            Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_skin_add_map);
        // Intent extras take precedence. The saved bundle is read only when the intent carries no
        // extras, and a missing "position" key in either one reads as 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
        } else if (bundle != null) {
            position = bundle.getInt("position");
        } else {
            // Reached only when there are neither extras nor saved state, so the second list entry
            // is shown.
            position = 1;
        }
        // On Android 11 and higher every pack goes to the app's folder in Documents
        if (Build.VERSION.SDK_INT >= 30) {
            this.behaviorPacksDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) +
                    "/"
                    + getString(
                    R.string.app_name));
        } else {
            // Below API 30 behavior packs go straight into the game's behavior_packs folder under
            // external storage.
            this.behaviorPacksDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/behavior_packs/");
        }
        // Each folder is created only when absent. On API 30 and higher the second and third
        // checks find the folder this first one already made.
        if (!this.behaviorPacksDir.exists()) {
            this.behaviorPacksDir.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 30) {
            this.resourcePacksDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) +
                    "/"
                    + getString(
                    R.string.app_name));
        } else {
            // Below API 30 resource packs go into the game's resource_packs folder, next to
            // behavior_packs.
            this.resourcePacksDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs/");
        }
        if (!this.resourcePacksDir.exists()) {
            this.resourcePacksDir.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 30) {
            this.appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) +
                    "/"
                    + getString(
                    R.string.app_name));
        } else {
            // Below API 30 the app folder sits at the root of external storage, named after the
            // app_name string.
            this.appFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(
                    R.string.app_name
            ));
        }
        if (!this.appFolder.exists()) {
            this.appFolder.mkdirs();
        }
        // The same container is passed to whichever ad call the switch below picks.
        final RelativeLayout lay = (RelativeLayout) findViewById(R.id.layAds);
        // Only the listed network names show an ad. Any other value, or a case mismatch, leaves
        // layAds empty. Where AppConfig.bannerMode is "1", AdsHelper is called with the primary ids. Any
        // other value uses NativeAds with the secondary ids. Networks without that branch always
        // use the primary path.
        switch (AppConfig.adNetwork) {
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.admobBanner(this, lay, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                    break;
                } else {
                    NativeAds.admobLoader(this, lay, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                    break;
                }
            case "GOOGLE-ADS":
                AdsHelper.googleAdsBanner(this, lay, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.startAppBanner(this, lay, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                    break;
                } else {
                    NativeAds.startAppLoader(this, lay, AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
                    break;
                }
            case "IRON":
                AdsHelper.ironBanner(this, lay, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.facebookBanner(this, lay, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                    break;
                } else {
                    NativeAds.facebookLoader(this, lay, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                    break;
                }
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.appLovinMaxBanner(this, lay, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                    break;
                } else {
                    NativeAds.appLovinMaxLoader(this, lay, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                    break;
                }
            case "APPLOVIN-D":
                AdsHelper.appLovinDefaultBanner(this, lay, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.alienMBanner(this, lay, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                    break;
                } else {
                    NativeAds.alienMLoader(this, lay, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                    break;
                }
            case "ALIEN-V":
                AdsHelper.alienVBanner(this, lay, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
        }
        ((Button) findViewById(R.id.tb_download)).setOnClickListener(new View.OnClickListener() {
            @Override
          
            public void onClick(View view) {
                // Kept as a plain reference so the nested dialog listeners can use this activity
                // as their context.
                final DetailBehaviorActivity m = DetailBehaviorActivity.this;
                // Only the exact string "1" turns the coin gate on. Any other value downloads
                // straight away below the gate.
                if (AppConfig.coinsMode.equals("1")) {
                    // Downloading needs at least 150 coins
                    if (AppConfig.coins >= 150) {
                        // The output name is "/" + item name + ".zip". For an item named Cars this
                        // gives "/Cars.zip".
                        DetailBehaviorActivity.downloadPack(m, AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).url,
                                "/" + AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).name + ".zip");
                        return;
                    }
                    // Reached only in coin mode with fewer than 150 coins. For example, a balance
                    // of 149 shows this dialog and a balance of 150 downloads.
                    AlertDialog.Builder builder = new AlertDialog.Builder(m);
                    builder.setCancelable(true);
                    builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                    builder.setTitle("No coins");
                    builder.setMessage(m.getString(R.string.enough_coins));
                    builder.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Closes both the list screen, through its static instance, and this
                            // detail screen.
                            ListAddonsActivity.instance.finish();
                            DetailBehaviorActivity.this.finish();
                        }
                    });
                    builder.setNegativeButton("No", 
                            
                            new DialogInterface.OnClickListener() {
                             public void onClick(DialogInterface dialog, int which) {
                                 dialog.dismiss();
                             }
                            });
                    builder.create().show();
                    return;
                }
                DetailBehaviorActivity.downloadPack(m, AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).url,
                        "/" + AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).name + ".zip");
            }
        });
        ((Button) findViewById(R.id.tb_install)).setOnClickListener(new View.OnClickListener() {
            @Override
           
            public void onClick(View view) {
                final DetailBehaviorActivity m = DetailBehaviorActivity.this;
                // In coin mode the balance is checked before the Android version. So on API 30 or
                // higher a user with fewer than 150 coins sees the "No coins" dialog, not the
                // "Failed Install" one.
                if (AppConfig.coinsMode.equals("1")) {
                    if (AppConfig.coins >= 150) {
                        // Installing into the game folder is not possible on Android 11 and higher
                        if (Build.VERSION.SDK_INT >= 30) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(m);
                            builder.setCancelable(true);
                            builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                            builder.setTitle("Failed Install");
                            builder.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                            // The dialog offers the zip download in place of the install, using
                            // the same url and ".zip" name as the download button.
                            builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    DetailBehaviorActivity.downloadPack(m, AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).url,
                                            "/" + AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).name + ".zip");
                                }
                            });
                            builder.setNegativeButton("Close",

                                    new DialogInterface.OnClickListener() {
                                     public void onClick(DialogInterface dialog, int which) {
                                         dialog.dismiss();
                                     }
                                    });
                            builder.create().show();
                            return;
                        }
                        // The two packs use different output names, name + ".mcpack" and name +
                        // "..mcpack". For Cars that is "/Cars.mcpack" and "/Cars..mcpack".
                        DetailBehaviorActivity.installPackFirst(m, AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).urlB,
                                "/" + AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position)
                                        .name + ".mcpack");
                        // Called straight after installPackFirst without waiting. The two threads
                        // run at the same time, each with its own progress dialog on screen.
                        DetailBehaviorActivity.installPackSecond(m, AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).urlR,
                                "/" + AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position)
                                        .name + "..mcpack");
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(m);
                    builder.setCancelable(true);
                    builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                    builder.setTitle("No coins");
                    builder.setMessage(m.getString(R.string.enough_coins));
                    builder.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ListAddonsActivity.instance.finish();
                            // Does the same as the download button's "Get Coins" action, through
                            // the captured reference m.
                            m.finish();
                        }
                    });
                    builder.setNegativeButton("No", 
                            
                            new DialogInterface.OnClickListener() {
                             public void onClick(DialogInterface dialog, int which) {
                                 dialog.dismiss();
                             }
                            });
                    builder.create().show();
                } else if (Build.VERSION.SDK_INT >= 30) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(m);
                    builder2.setCancelable(true);
                    builder2.setIcon(R.drawable.ic_baseline_add_alert_24);
                    builder2.setTitle("Failed Install");
                    builder2.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                    builder2.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            DetailBehaviorActivity.downloadPack(m, AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).url, "/" + AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).name + ".zip");
                        }
                    });
                    builder2.setNegativeButton("Close", 
                            
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder2.create().show();
                } else {
                    // Runs only below API 30 with coin mode off, and starts both pack downloads
                    // just as the coin-mode branch does.
                    DetailBehaviorActivity.installPackFirst(m, AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).urlB, "/" + AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).name + ".mcpack");
                    DetailBehaviorActivity.installPackSecond(m, AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).urlR, "/" + AddonListAdapter.addonList.get(DetailBehaviorActivity.this.position).name + "..mcpack");
                }
            }
        });
        ((TextView) findViewById(R.id.txt_judul)).setText(AddonListAdapter.addonList.get(this.position).name);
        // The page shown is the item's view URL, loaded once here and not reloaded when position
        // changes.
        this.webView = (WebView) findViewById(R.id.webview);
        this.webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls, while their on-screen buttons are
        // hidden.
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.loadUrl(AddonListAdapter.addonList.get(this.position).view);
    }

    @Override 
    
    public final void onSaveInstanceState(
            Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under the same "position" key that onCreate reads from the bundle when the intent
        // has no extras.
        bundle.putInt("position", this.position);
    }
}
