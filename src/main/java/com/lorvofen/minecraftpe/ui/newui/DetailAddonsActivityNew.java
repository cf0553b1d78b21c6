/*
 * Shows one addon's detail screen: a toolbar and heading carrying the addon name, an ad area
 * filled according to the configured network, a web page, and download and install buttons. The
 * addon's name, URLs and ad settings all come from static AppConfig fields; the launching intent
 * only supplies a position number. Creation also picks the target folders, which depend on the
 * Android version, and creates any that are missing. Button clicks go to DownloadClickListener and
 * InstallClickListener, which call back into the static start methods here. Each start method
 * shows a progress dialog the user cannot cancel and runs a downloader on a new thread.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.download.AddonDownloadNotifier;
import app.download.AddonFileDownloader;
import app.download.AddonInstallDownloader;

import com.lorvofen.minecraftpe.R;

import java.io.File;

import ads.NativeAds;
import ads.AdsHelper;

public class DetailAddonsActivityNew extends AppCompatActivity {
    /**
     * Value of position between construction and onCreate; onCreate's own fallback is 1, not this
     * constant.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Taken in onCreate from the intent extras, else from saved state, and written back in
     * onSaveInstanceState so it survives recreation.
     */
    public int position;
    /**
     * Behavior pack folder: the public Downloads folder on Android 11 (API 30) and above,
     * otherwise games/com.mojang/behavior_packs under external storage.
     */
    public File behaviorPacksDir;
    /**
     * Resource pack folder, chosen by the same version rule as behaviorPacksDir but ending in
     * resource_packs below API 30.
     */
    public File resourcePacksDir;
    /**
     * On API 30 and above this is the same Downloads folder as the two pack folders; below that it
     * is a folder named by the app_name string.
     */
    public File appDir;

    /**
     * Loads AppConfig.webUrl as the last step of onCreate.
     */
    public WebView webView;

    public DetailAddonsActivityNew() {
        this.position = DEFAULT_POSITION;
    }

    /**
     * Its public (View) signature is the form a layout onClick attribute needs; it simply closes
     * the screen.
     */
    public void keluar(View view) {
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, or those lookups would return null.
        setContentView(R.layout.activity_detail_skin_add_map_new);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
        this.setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just given the
        // toolbar.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // The back arrow closes the screen, the same as keluar.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setTitle(AppConfig.addonName);

        final Bundle extras = this.getIntent().getExtras();
        // Intent extras take precedence over saved state, so after recreation the intent's value
        // is read again; if the extras lack the key, getInt returns 0.
        if (null != extras) {
            this.position = extras.getInt("position");
        } else if (null != savedInstanceState) {
            this.position = savedInstanceState.getInt("position");
        } else {
            // Reached only with no extras and no saved state.
            this.position = 1;
        }

        // From Android 11 (API 30) on, all three folders resolve to the public Downloads folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            behaviorPacksDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            behaviorPacksDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/behavior_packs/");
        }

        if (!behaviorPacksDir.exists()) {
            // mkdirs also creates any missing parent folders, such as games/com.mojang.
            behaviorPacksDir.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resourcePacksDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            resourcePacksDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs/");
        }

        if (!resourcePacksDir.exists()) {
            resourcePacksDir.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }

        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // Inisialisasi ADS
        RelativeLayout layads = (RelativeLayout) findViewById(R.id.layAds);
        // Network names are matched case-sensitively; a name matching none of these cases leaves
        // the ad layout empty.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdsHelper.googleAdsBanner(this, layads, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "ADMOB":
                // A bannerMode of "1" loads a banner and any other value a native loader;
                // GOOGLE-ADS, ALIEN-V, APPLOVIN-D and IRON load a banner in either mode.
                if(AppConfig.bannerMode.equals("1")) AdsHelper.admobBanner(this, layads, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                else NativeAds.admobLoader(this, layads, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                break;
            case "ALIEN-M":
                if(AppConfig.bannerMode.equals("1")) AdsHelper.alienMBanner(this, layads, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                else NativeAds.alienMLoader(this, layads, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                break;
            case "ALIEN-V":
                AdsHelper.alienVBanner(this, layads, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "APPLOVIN-M":
                if(AppConfig.bannerMode.equals("1")) AdsHelper.appLovinMaxBanner(this, layads, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                else NativeAds.appLovinMaxLoader(this, layads, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                break;
            case "APPLOVIN-D":
                AdsHelper.appLovinDefaultBanner(this, layads, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "FACEBOOK":
                if(AppConfig.bannerMode.equals("1")) AdsHelper.facebookBanner(this, layads, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                else NativeAds.facebookLoader(this, layads, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                break;
            case "IRON": AdsHelper.ironBanner(this, layads, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "STARTAPP":
                if(AppConfig.bannerMode.equals("1")) AdsHelper.startAppBanner(this, layads, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                else NativeAds.startAppLoader(this, layads, AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
                break;
        }

        ((Button) findViewById(R.id.tb_download)).setOnClickListener(new DownloadClickListener(this));
        ((Button) findViewById(R.id.tb_install)).setOnClickListener(new InstallClickListener(this));
        ((TextView) findViewById(R.id.txt_judul)).setText(AppConfig.addonName);

        webView = (WebView) findViewById(R.id.webview);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(AppConfig.webUrl);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a recreated activity restore position when it has no intent extras.
        outState.putInt("position", this.position);
    }

    /**
     * Used by the download button to fetch the addon zip. The dialog is handed to the
     * AddonDownloadNotifier along with the URL and target name; nothing in this method dismisses
     * it.
     */
    public static void startZipDownload(final DetailAddonsActivityNew activity, final String downloadUrl,
                                        final String saveAsName) {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.loading_download));
        progress.show();
        // Applies even though it follows show, so the back key cannot close the dialog while the
        // thread runs.
        progress.setCancelable(false);
        final Thread thread = new Thread(new AddonDownloadNotifier(activity, downloadUrl, saveAsName, progress));
        thread.start();
    }

    /**
     * Same steps as startZipDownload, but the work runs in an AddonFileDownloader; the install
     * button uses it for the mcpack file.
     */
    public static void startMcpackDownload(final DetailAddonsActivityNew activity, final String downloadUrl,
                                           final String saveAsName) {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.loading_download));
        progress.show();
        progress.setCancelable(false);
        final Thread thread = new Thread(new AddonFileDownloader(activity, downloadUrl, saveAsName, progress));
        thread.start();
    }

    /**
     * Same steps again with an AddonInstallDownloader; the install button calls it right after
     * startMcpackDownload.
     */
    public static void startBackupDownload(final DetailAddonsActivityNew activity, final String downloadUrl,
                                           final String saveAsName) {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.loading_download));
        progress.show();
        progress.setCancelable(false);
        final Thread thread = new Thread(new AddonInstallDownloader(activity, downloadUrl, saveAsName, progress));
        thread.start();
    }
}
