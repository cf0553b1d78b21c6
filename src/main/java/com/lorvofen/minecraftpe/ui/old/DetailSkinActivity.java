/*
 * Shows one skin from SkinAdapter.skinList, picked by position, in a WebView 3D viewer and offers
 * download and install actions for it. onCreate resolves the position, makes sure the target
 * folders exist, loads the viewer page, then wires the download button (coin-gated when coin mode
 * is on), the install button and the title before filling the ad area. The static downloadSkin and
 * installSkin each show a progress dialog and hand it, with the skin url, to a worker started on a
 * new thread. The package's dialog listeners call back into downloadSkin by reading this
 * activity's position field.
 */
package com.lorvofen.minecraftpe.ui.old;

import app.telemetry.AppConfig;

import adapter.SkinAdapter;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.minecraftpe.R;

import addons.download.SkinDownloadInstaller;
import addons.download.SkinFolderSaver;

import java.io.File;

import ads.NativeAds;
import ads.AdsHelper;

public class DetailSkinActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Index into SkinAdapter.skinList for the shown skin; every lookup here and in the package's
     * dialog listeners reads it, so it must be a valid index before any of them runs.
     */
    public int position = 0;
    /**
     * Set in onCreate; from Android 11 on both point at the same Documents/<app name> directory.
     */
    public File appFolder, mcpeFolder;

    public void keluar(View view) {
        finish();
    }
    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_detail_skin);
        // Intent extras win over saved state, and 1 is used when neither exists; if extras exist
        // but lack "position", getInt returns 0, so the first skin is shown.
        Bundle b= getIntent().getExtras();
        if (b!=null)
        {
            int j= b.getInt("position");
            position=j;
        }
        else if (s!= null)
        {
            position=s.getInt("position");
        }
        else
        {
            position=1;
        }
        // From API level R on, both folders sit under the public Documents directory; before that
        // the game folder is games/com.mojang/minecraftpe and the app folder sits at the external
        // storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            mcpeFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
            appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        }
        else
        {
            mcpeFolder = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
            appFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        // mkdirs also creates any missing parent directories.
        if (!mcpeFolder.exists()) {
            mcpeFolder.mkdirs();
        }
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }
        WebView mWebView = (WebView) findViewById(R.id.imgSkin);
        mWebView.setWebViewClient(new SkinWebViewClient());
        mWebView.setWebChromeClient(new FullscreenChromeClient());
        // The viewer page needs JavaScript; the transparent background lets the layout show
        // through, and pinch zoom works without on-screen zoom buttons.
        WebSettings mWebViewSettings = mWebView.getSettings();
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setAllowFileAccess(true);
        // The skin URL is encoded, so characters such as & or # in it stay inside the url parameter.
        mWebView.loadUrl("https://skins.example/Skin/tools/3dskinviewer/index.php?url="+ Uri.encode(SkinAdapter.skinList.get(position).url));
        final Button downloaded=(Button)findViewById(R.id.tb_download);
        downloaded.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Coin gating applies only when AppConfig.coinsMode is exactly "1"; any other value
                // downloads at once.
                if (AppConfig.coinsMode.equals("1"))
                {
                    // The threshold is inclusive: 100 coins downloads straight away, 99 opens the
                    // no-coins dialog.
                    if (AppConfig.coins>=100)
                    {
                        downloadSkin(DetailSkinActivity.this,SkinAdapter.skinList.get(position).url,"/"+SkinAdapter.skinList.get(position).name+".png");
                    }
                    else
                    {
                        // Cancelable dialog: "Get Coins" runs NoCoinsDownloadListener, which
                        // closes screens, while "No" only dismisses it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailSkinActivity.this);
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                        builder.setTitle("No coins");
                        builder.setMessage(getString(R.string.enough_coins));
                        builder.setPositiveButton("Get Coins", new DetailSkinActivity.NoCoinsDownloadListener() );
                        builder.setNegativeButton("No", new NoCoinsCancelListener() );
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                }
                else
                {
                    downloadSkin(DetailSkinActivity.this,SkinAdapter.skinList.get(position).url,"/"+SkinAdapter.skinList.get(position).name+".png");
                }
            }
        });
        Button install=(Button)findViewById(R.id.tb_install);
        // The listener is given this activity; the package's dialog listeners built around it read
        // its detailActivity and that activity's position.
        install.setOnClickListener(new SkinInstallClickListener(this) );
        TextView judul=(TextView)findViewById (R.id.txt_judul);
        judul.setText(SkinAdapter.skinList.get(position).name);
        RelativeLayout adsLayout=(RelativeLayout)findViewById(R.id.layAds);
        // Show the banner of the configured ad network
        switch (AppConfig.adNetwork)
        {
            case "ALIEN-M":
            {
                // For networks with two formats, bannerMode "1" picks a banner and any other value
                // a native loader; a network name matching no case leaves adsLayout without an ad.
                if (AppConfig.bannerMode.equals("1"))
                {
                    AdsHelper.alienMBanner(this,adsLayout, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                }
                else
                {
                    NativeAds.alienMLoader(this,adsLayout,AppConfig.appId, AppConfig.loaderAdUnit,AppConfig.secondaryLoaderAdUnit);
                }
            } break;
            case "ALIEN-V":
            {
                AdsHelper.alienVBanner(this,adsLayout,AppConfig.appId,AppConfig.bannerAdUnit,AppConfig.secondaryBannerAdUnit);
            } break;
            case "FACEBOOK":
            {
                if (AppConfig.bannerMode.equals("1"))
                {
                    AdsHelper.facebookBanner(this,adsLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                }
                else
                {
                    NativeAds.facebookLoader(this,adsLayout,AppConfig.appId, AppConfig.loaderAdUnit,AppConfig.secondaryLoaderAdUnit);
                }
            }break;
            case "ADMOB":
            {
                if (AppConfig.bannerMode.equals("1"))
                {
                    AdsHelper.admobBanner(this,adsLayout,AppConfig.appId,AppConfig.bannerAdUnit,AppConfig.secondaryBannerAdUnit,AppConfig.admobParam1,AppConfig.admobParam2,AppConfig.admobParam3,AppConfig.admobParam4,AppConfig.admobParam5);
                }
                else
                {
                    NativeAds.admobLoader(this,adsLayout,AppConfig.appId, AppConfig.loaderAdUnit,AppConfig.secondaryLoaderAdUnit,AppConfig.admobParam1,AppConfig.admobParam2,AppConfig.admobParam3,AppConfig.admobParam4,AppConfig.admobParam5);
                }
            }break;
            case "GOOGLE-ADS":
            {
                AdsHelper.googleAdsBanner(this,adsLayout,AppConfig.appId,AppConfig.bannerAdUnit,AppConfig.secondaryBannerAdUnit);
            }break;
            case "APPLOVIN-D":
            {
                AdsHelper.appLovinDefaultBanner(this,adsLayout,AppConfig.appId,AppConfig.bannerAdUnit,AppConfig.secondaryBannerAdUnit);
            }break;
            case "APPLOVIN-M":
            {
                if (AppConfig.bannerMode.equals("1"))
                {
                    AdsHelper.appLovinMaxBanner(this,adsLayout,AppConfig.appId,AppConfig.bannerAdUnit,AppConfig.secondaryBannerAdUnit);
                }
                else
                {
                    NativeAds.appLovinMaxLoader(this,adsLayout,AppConfig.appId, AppConfig.loaderAdUnit,AppConfig.secondaryLoaderAdUnit);
                }
            }break;
            case "IRON" :
            {
                AdsHelper.ironBanner(this,adsLayout,AppConfig.appId,AppConfig.bannerAdUnit,AppConfig.secondaryBannerAdUnit);
            }break;
            case "STARTAPP" :
            {
                if (AppConfig.bannerMode.equals("1"))
                {
                    AdsHelper.startAppBanner(this,adsLayout,AppConfig.appId,AppConfig.secondaryBannerAdUnit);
                }
                else
                {
                    NativeAds.startAppLoader(this,adsLayout,AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
                }
            }break;
        }
    }

    /**
     * Saves position for recreation; onCreate reads it back only when the intent carries no
     * extras.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position",position);
    }


    /**
     * Keeps every link navigation inside this WebView: it loads the url itself and returns true so
     * the system does not hand the link elsewhere.
     */
    public final class SkinWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        /**
         * On a load error it shows a toast and replaces the page with about:blank so the failed
         * page does not stay visible.
         */
        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(DetailSkinActivity.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");
        }
    }
    /**
     * Handles full-screen video from the viewer page: the video view covers the whole window while
     * shown, and the window's system UI flags and requested orientation are saved on show and
     * restored on hide.
     */
    public final class FullscreenChromeClient extends WebChromeClient {
        public View customView;
        public WebChromeClient.CustomViewCallback customViewCallback;
        public int originalOrientation;
        public int originalUiVisibility;
        /**
         * Returns the play icon as poster only while a custom view is showing; otherwise null,
         * leaving the WebView's default.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_baseline_play_circle_24_black);
        }
        /**
         * Undoes onShowCustomView: removes the view, restores UI flags and orientation, then
         * reports through the callback that the view is gone; it relies on customViewCallback
         * having been set by an earlier show.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(customView);
            customView = null;
            getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
            setRequestedOrientation(originalOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        /**
         * A show request while a view is already up hides the current one and returns without
         * showing the new one. Otherwise the UI flags and orientation are saved before the view is
         * added full size, and immersive sticky flags then hide the status and navigation bars.
         */
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
            if (customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            originalOrientation = getRequestedOrientation();
            this.customViewCallback = customViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
    /**
     * Click handler that calls finish on ListSkinsActivity.instance and then on this activity.
     */
    private class NoCoinsDownloadListener implements DialogInterface.OnClickListener {
        public void onClick(final DialogInterface dialog, final int which) {
            ListSkinsActivity.instance.finish();
            DetailSkinActivity.this.finish();
        }
    }

    /**
     * Shows a "Loading..." dialog, then runs SkinFolderSaver on a new thread with the url, the
     * cleaned file name and the dialog; it returns at once, before the save finishes. Callers pass
     * name as "/" + skin name + ".png".
     */
    public static void downloadSkin(final DetailSkinActivity detailSkinActivity, final String url, final String name) {
        final ProgressDialog progressialog = new ProgressDialog(detailSkinActivity);
        progressialog.setMessage("Loading...");
        progressialog.show();
        final Thread t = new Thread(new SkinFolderSaver(detailSkinActivity, url, skinFileName(name), progressialog));
        t.start();
    }

    /**
     * Keeps only the last path segment and restores a leading slash if there was one. Example:
     * skin "Red/Blue" gives "/Red/Blue.png", getName yields "Blue.png", result "/Blue.png";
     * "x.png" stays "x.png".
     */
    private static String skinFileName(final String name) {
        final String baseName = new File(name).getName();
        return name.startsWith("/") ? "/" + baseName : baseName;
    }

    /**
     * Same pattern as downloadSkin, but SkinDownloadInstaller gets only the url and the dialog; it
     * too returns before the work ends.
     */
    public static void installSkin(final DetailSkinActivity detailSkinActivity, final String url) {
        final ProgressDialog progressialog = new ProgressDialog(detailSkinActivity);
        progressialog.setMessage("Loading...");
        progressialog.show();
        final Thread t = new Thread(new SkinDownloadInstaller(detailSkinActivity, url, progressialog));
        t.start();
    }
}
