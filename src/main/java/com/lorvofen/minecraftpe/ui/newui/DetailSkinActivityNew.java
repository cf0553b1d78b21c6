/*
 * Shows the detail screen for one skin. A WebView loads a remote 3D viewer page for the shared
 * AppConfig.skinUrl, and the download and install buttons pass their clicks to listener objects.
 * Those listeners call back into the static startDownload and startInstall helpers, which show a
 * ProgressDialog and run a task on a new thread. Skin name, URL, coin count and ad settings are
 * static fields in AppConfig, so they must be set before this activity starts; onCreate only
 * refreshes the coin count from preferences. Two inner clients handle the WebView:
 * FullscreenChromeClient manages fullscreen web content and restores the window afterwards, and
 * ErrorWebViewClient reacts to load errors and keeps navigation in place.
 */
package com.lorvofen.minecraftpe.ui.newui;

import ads.NativeAds;
import ads.AdsHelper;
import app.telemetry.AppConfig;
import app.download.SkinDownloadTask;
import app.download.SkinDownloadToastTask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lorvofen.minecraftpe.R;

import java.io.File;

public class DetailSkinActivityNew extends AppCompatActivity {

    /**
     * Set from the launching intent or from saved state, and written back in onSaveInstanceState
     * under the key "position". When neither bundle exists, onCreate sets it to 1.
     */
    public int position = 0;
    public static final int NO_POSITION = 0;
    /**
     * Both folders are resolved and created in onCreate. From API R onward both point at the same
     * app-named subfolder of the public Documents directory.
     */
    public File minecraftFolder;
    public File appFolder;

    /**
     * Must run on the UI thread because it shows a dialog. The download itself runs in
     * SkinDownloadToastTask on a new thread. The dialog is handed to the task and is not dismissed
     * here. namaFile arrives already built by the caller, for example "/Red Knight.png" for the
     * skin name "Red Knight".
     */
    public static void startDownload(DetailSkinActivityNew activity, String linkDownloadSkin, String namaFile) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();
        Runnable runnable = new SkinDownloadToastTask(activity, linkDownloadSkin, namaFile, progressDialog);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Works like startDownload but uses SkinDownloadTask and the install message, and passes no
     * file name. Every call creates its own dialog and thread.
     */
    public static void startInstall(DetailSkinActivityNew activity, String linkDownloadSkin) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_install));
        progressDialog.show();
        Runnable runnable = new SkinDownloadTask(activity, linkDownloadSkin, progressDialog);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * keluar is public, returns void and takes a single View, which is the signature an
     * android:onClick attribute in a layout needs.
     */
    public void keluar(View view) {
        this.finish();
    }

    /**
     * Builds the screen in this order: restore position, refresh coins, set up the toolbar and
     * title, create the folders, configure and load the viewer, wire the buttons, then load ads.
     * The SuppressLint entries cover the JavaScript setting and the hard-coded storage paths
     * below.
     */
    @SuppressLint({"SetJavaScriptEnabled", "SdCardPath"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_new);

        // Intent extras win over saved state. If extras exist but have no "position" key, getInt
        // returns 0. Only when both bundles are null does position become 1.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        // The stored "id" value replaces AppConfig.coins. The current static value is used as the
        // default, so with no stored entry the coin count stays as it was.
        SharedPreferences sharedPref = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        AppConfig.coins = sharedPref.getInt("id", AppConfig.coins);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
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
        // The title comes from the shared static skinName, not from the intent.
        setTitle(AppConfig.skinName);

        // From API R on, both folders are the app-named folder under public Documents. On older
        // versions the first is the game's data folder under games/ and the second is an app-named
        // folder at the storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            minecraftFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
            appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        } else {
            minecraftFolder = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
            appFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }

        // mkdirs also creates any missing parent folders.
        if (!minecraftFolder.exists()) {
            minecraftFolder.mkdirs();
        }

        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }

        // The viewer page needs JavaScript. A background color of 0 is fully transparent, so the
        // layout shows through. Pinch zoom is enabled while the on-screen zoom buttons are hidden.
        WebView mWebView = (WebView) findViewById(R.id.imgSkin);
        mWebView.setWebViewClient(new ErrorWebViewClient());
        mWebView.setWebChromeClient(new FullscreenChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.setBackgroundColor(0);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        // The skin URL is encoded, so its own query characters stay inside the url parameter.
        mWebView.loadUrl("https://skinviewer.example/tools/3dskinviewer/index.php?url=" + Uri.encode(AppConfig.skinUrl));

        // Each listener keeps this activity and uses it to call the static start helpers and to
        // build dialogs.
        Button btnDownloadSkin = (Button) findViewById(R.id.tb_download);
        btnDownloadSkin.setOnClickListener(new SkinDownloadClickListener(this));

        Button btnInstallSkin = (Button) findViewById(R.id.tb_install);
        btnInstallSkin.setOnClickListener(new SkinInstallClickListener(this));

        TextView txtJudul = (TextView) findViewById(R.id.txt_judul);
        txtJudul.setText(AppConfig.skinName);

        // layAds is the container every ad helper below fills.
        final RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);

        // The ad loader is chosen by network name. For networks that offer both, bannerMode "1"
        // picks the banner helper and any other value picks the native loader. An unmatched name
        // loads no ad. adNetwork and bannerMode must be non-null, because a string switch and
        // equals on null throw NullPointerException.
        switch (AppConfig.adNetwork) {
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.admobBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                } else {
                    NativeAds.admobLoader(this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                }
                break;
            // This banner call gets only the secondary banner unit, and the native loader only the
            // secondary loader unit.
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.startAppBanner(this, layAds, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                } else {
                    NativeAds.startAppLoader(this, layAds, AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
                }
                break;
            // Networks without a bannerMode check always get a banner, whatever the mode says.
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
    }

    /**
     * Saves position so a recreated activity can read it back. onCreate reads it only when the
     * intent carries no extras.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    /**
     * Lays web content's fullscreen view over the whole window in immersive mode. The fields hold
     * what must be restored when that view is hidden.
     */
    public final class FullscreenChromeClient extends WebChromeClient {
        public int originalSystemUiVisibility;
        public int originalOrientation;
        public View customView;
        public CustomViewCallback customViewCallback;

        /**
         * A second request while a view is already shown closes the current one instead of
         * swapping it. UI flags and orientation are saved before anything changes so
         * onHideCustomView can restore them. The cast relies on the window's decor view being a
         * FrameLayout.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (customView != null) {
                onHideCustomView();
                return;
            }
            customView = view;
            final Activity activity = DetailSkinActivityNew.this;
            originalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            originalOrientation = activity.getRequestedOrientation();
            customViewCallback = callback;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            View decorView = activity.getWindow().getDecorView();
            ((FrameLayout) decorView).addView(customView, layoutParams);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        /**
         * Reverses onShowCustomView: it removes the overlay, restores the saved flags and
         * orientation, then tells WebView the view is gone. It must follow a matching show, since
         * it calls customViewCallback.
         */
        @Override
        public void onHideCustomView() {
            final Activity activity = DetailSkinActivityNew.this;
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            decorView.removeView(customView);
            customView = null;
            activity.getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
            activity.setRequestedOrientation(originalOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        /**
         * Returns the play icon as the video poster only while a fullscreen view is up, and null
         * otherwise.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (customView == null) {
                return null;
            }
            Context context = DetailSkinActivityNew.this.getApplicationContext();
            Resources resources = context.getResources();
            int drawable = R.drawable.ic_baseline_play_circle_24_black;
            return BitmapFactory.decodeResource(resources, drawable);
        }
    }

    /**
     * Replaces a failed page with a blank one and keeps link navigation inside this WebView.
     */
    public final class ErrorWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String url) {
            // The toast text is hard-coded rather than taken from resources. Loading about:blank
            // clears whatever error content the WebView would otherwise show.
            Toast.makeText(DetailSkinActivityNew.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");
        }

        /**
         * Loading the URL here and returning true keeps every link inside this WebView instead of
         * handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
