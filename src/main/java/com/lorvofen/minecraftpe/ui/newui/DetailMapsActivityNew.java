/*
 * Shows one map's detail page in a WebView with an ad slot and offers two actions: download the
 * map zip into appDir, or download it and unpack it into the Minecraft worlds folder. Button taps
 * go to MapDownloadClickListener and MapInstallClickListener. Each listener runs the waiting
 * DownloadZipTask or DownloadAndExtractTask and puts a new one in its place. The install path
 * chains DownloadAndExtractTask into startExtraction and then ExtractZipTask. All tasks share the
 * single progressDialog field, creating it in their pre-step and dismissing it in their post-step.
 * The last step, on success, subtracts 200 from AppConfig.coins and stores the balance in the
 * "Settings" preferences under "id".
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;
import app.telemetry.FolderRefresher;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lorvofen.minecraftpe.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.download.CloseMapActivityAction;
import app.download.LaunchMinecraftMapAction;


import dialog.DialogBuilder;

import ads.NativeAds;
import ads.AdsHelper;

public class DetailMapsActivityNew extends AppCompatActivity {
  public static final int defaultPosition = 0;
  /**
   * Folder for plain downloads; onCreate sets it to the public Downloads folder on API 30 and up,
   * else to a folder named after app_name on external storage.
   */
  public File appDir;
  public DownloadAndExtractTask downloadAndExtractTask;
  public DownloadZipTask downloadZipTask;
  public String downloadUrl;
  public String extractPath;
  /**
   * Read in onCreate from the intent extras, else from the saved state, else set to 1; written
   * back in onSaveInstanceState.
   */
  public int position;
  /**
   * Shared by all three tasks: each pre-step replaces it, and each post-step dismisses whichever
   * dialog the field holds at that moment.
   */
  public ProgressDialog progressDialog;
  /**
   * File without extension that the install path downloads into and ExtractZipTask reads; set in
   * onCreate.
   */
  public String zipPath;
  public File worldsDir;
  public WebView webView;

  /**
   * Downloads the zip to zipPath, then unpacks it with ExtractZipTask, which shows the install
   * dialog.
   */
  public final class DownloadAndExtractTask extends AsyncTask<String, String, String> {
    /**
     * doInBackground returns null on every path, so the outcome travels in this field;
     * onPostExecute treats anything but "true" as failure.
     */
    public String result = "";


    @Override
    public String doInBackground(String[] urls) {
      try {
        URL url = new URL(urls[0]);
        // The length comes from this connection, while the bytes are read through url.openStream,
        // which opens a second one.
        URLConnection openConnection = url.openConnection();
        openConnection.connect();
        int contentLength = openConnection.getContentLength();
        BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream());
        FileOutputStream fileOutputStream = new FileOutputStream(zipPath);
        byte[] buffer = new byte[1024];
        long total = 0;
        while (true) {
          int read = bufferedInputStream.read(buffer);
          if (read != -1) {
            total += (long) read;
            StringBuilder progress = new StringBuilder();
            // Percent done from the bytes so far: 51,200 of 204,800 gives 100*51200/204800 = 25. A
            // content length of 0 throws ArithmeticException, which the catch turns into a
            // failure.
            progress.append((int) ((100 * total) / ((long) contentLength)));
            progress.append("");
            publishProgress(new String[]{progress.toString()});
            fileOutputStream.write(buffer, 0, read);
          } else {
            fileOutputStream.close();
            bufferedInputStream.close();
            result = "true";
            return null;
          }
        }
      } catch (Exception e) {
        // Any failure, such as a bad URL or an unwritable zipPath, marks the run as failed and
        // shows the exception text in a toast; runOnUiThread is needed because this runs on the
        // worker thread.
        result = "false";
        runOnUiThread(() -> Toast.makeText(DetailMapsActivityNew.this, e.toString(), Toast.LENGTH_LONG).show());
        return null;
      }
    }

    public void onPostExecute(String output) {
      // Dismissed before startExtraction puts a new spinner dialog into the same field; in the
      // other order the download dialog would stay on screen with no reference left to it.
      progressDialog.dismiss();
      // After a successful download the zip is unpacked; ExtractZipTask shows the install dialog
      // and deducts the coins once the unpacking succeeded.
      if (result.equalsIgnoreCase("true")) {
        try {
          startExtraction();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    public void onPreExecute() {
      super.onPreExecute();
      // Replaces the shared progressDialog; onProgressUpdate and onPostExecute act on this
      // instance.
      progressDialog = new ProgressDialog(DetailMapsActivityNew.this);
      progressDialog.setMessage(getString(R.string.loading_download));
      progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      progressDialog.setCancelable(false);
      progressDialog.show();
    }

    public void onProgressUpdate(String[] values) {
      Log.d("ANDRO_ASYNC", values[0]);
      // Values are the 0 to 100 strings built in doInBackground.
      progressDialog.setProgress(Integer.parseInt(values[0]));
    }
  }

  /**
   * Downloads the map zip to appDir/<mapName>.zip without unpacking it, then shows a success
   * dialog and charges 200 coins. Its download loop matches DownloadAndExtractTask's except for
   * the target file.
   */
  public final class DownloadZipTask extends AsyncTask<String, String, String> {
    public final DetailMapsActivityNew activity = DetailMapsActivityNew.this;
    public String result = "";

    @Override
    public String doInBackground(String[] urls) {
      try {
        URL url = new URL(urls[0]);
        URLConnection openConnection = url.openConnection();
        openConnection.connect();
        int contentLength = openConnection.getContentLength();
        BufferedInputStream inputStream = new BufferedInputStream(url.openStream());
        // The target depends on onCreate having set appDir and on AppConfig.mapName; if the folder
        // is missing this throws, and the run is reported as failed.
        FileOutputStream outputStream = new FileOutputStream(appDir + "/" + AppConfig.mapName + ".zip");
        byte[] data = new byte[1024];
        long total = 0;
        while (true) {
          int count = inputStream.read(data);
          if (count != -1) {
            total += (long) count;

            StringBuilder builder = new StringBuilder();
            builder.append((int) ((100 * total) / ((long) contentLength)));
            builder.append("");
            publishProgress(new String[]{builder.toString()});
            outputStream.write(data, 0, count);
          } else {
            outputStream.close();
            inputStream.close();
            result = "true";
            return null;
          }
        }
      } catch (Exception e) {
        result = "false";
        runOnUiThread(() -> Toast.makeText(DetailMapsActivityNew.this, e.toString(), Toast.LENGTH_LONG).show());
        return null;
      }
    }

    public void onPostExecute(String output) {
      progressDialog.dismiss();
      if (result.equalsIgnoreCase("true")) {
        String downloadSuccess = getString(R.string.download_succes);
        String downloadSuccessDesc = getString(R.string.download_succes_description) + getString(R.string.app_name);
        String closeText = getString(R.string.close);
        DialogBuilder dialogBuilder = new DialogBuilder(DetailMapsActivityNew.this);
        dialogBuilder.setHeading(downloadSuccess);
        dialogBuilder.setDescription(downloadSuccessDesc);
        dialogBuilder.setMainButtonText(closeText);
        // The listener receives the task itself, not the activity.
        dialogBuilder.mainButtonListener = new DetailMapsFinishListener(this);
        dialogBuilder.show();
        // The 200 here matches the balance check in MapDownloadClickListener.
        AppConfig.coins = AppConfig.coins - 200;
        // The charge happens whatever AppConfig.coinsMode is, so 350 coins become 150 after any
        // successful download.
        SharedPreferences.Editor editSet = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editSet.putInt("id", AppConfig.coins);
        editSet.apply();
      }
    }

    public void onPreExecute() {
      super.onPreExecute();
      progressDialog = new ProgressDialog(DetailMapsActivityNew.this);
      progressDialog.setMessage(getString(R.string.loading_download));
      progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      progressDialog.setCancelable(false);
      progressDialog.show();
    }

    public void onProgressUpdate(String[] values) {
      Log.d("ANDRO_ASYNC", values[0]);
      progressDialog.setProgress(Integer.parseInt(values[0]));
    }
  }

  /**
   * Takes the zip path and target folder as params[0] and params[1], and unpacks every entry. Once
   * all are written it shows the install dialog and charges 200 coins.
   */
  public final class ExtractZipTask extends AsyncTask<String, Integer, Boolean> {
    @Override
    public Boolean doInBackground(String[] params) {
      String zipPath = params[0];
      String extractPath = params[1];
      File zipFile = new File(zipPath);
      // try-with-resources closes the ZipFile on both paths. The first entry that throws ends the
      // loop and the task returns false; this covers the path check, a failed mkdirs or an I/O
      // error. Entries written before it stay on disk.
      try (ZipFile zip = new ZipFile(zipFile)) {
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
          ZipEntry entry = entries.nextElement();
          extractEntry(zip, entry, extractPath);
        }
        // Runs only after every entry was written, and gets the activity's zipPath and extractPath
        // fields rather than params.
        new FolderRefresher(DetailMapsActivityNew.this.zipPath, DetailMapsActivityNew.this.extractPath).refresh();
      } catch (Exception e) {
        return Boolean.valueOf(false);
      }
      return Boolean.valueOf(true);
    }

    @Override
    public void onPostExecute(Boolean result) {
      // Dismisses the spinner created by startExtraction.
      progressDialog.dismiss();
      // On false nothing is shown and the balance stays unchanged.
      if (result) {
        showInstallSuccessDialog(DetailMapsActivityNew.this);

        // Charged whether or not AppConfig.coinsMode is "1", and saved the same way as in
        // DownloadZipTask.
        AppConfig.coins = AppConfig.coins - 200;
        SharedPreferences.Editor editSet = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editSet.putInt("id", AppConfig.coins);
        editSet.apply();
      }
    }

    /**
     * Writes one entry below extractPath, creating parent folders as needed; a directory entry
     * only creates its folder.
     */
    public static void extractEntry(ZipFile zip, ZipEntry entry, String extractPath) throws IOException {
      // Refuse entries whose path leads outside the target folder
      String basePath = new File(extractPath).getCanonicalPath();
      String entryPath = new File(extractPath, entry.getName()).getCanonicalPath();
      // The separator matters: for base /x/Map, an entry resolving to /x/Map2/a starts with
      // "/x/Map" but not with "/x/Map/", so it is rejected. An entry such as ../other/a resolves
      // outside the base and throws as well.
      if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
        throw new IOException("Zip entry outside target dir: " + entry.getName());
      }

      if (entry.isDirectory()) {
        ensureDirectory(new File(extractPath, entry.getName()));
        return;
      }

      File outputFile = new File(extractPath, entry.getName());
      // A zip need not list directory entries before the files inside them, so parent folders are
      // made here as well.
      if (!outputFile.getParentFile().exists()) {
        ensureDirectory(outputFile.getParentFile());
      }

      BufferedInputStream inputStream = new BufferedInputStream(zip.getInputStream(entry));
      BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));

      // Extract file contents
      try {
        byte[] buffer = new byte[1024];
        int len;
        // read returns -1 at the end of the entry, which ends the loop.
        while ((len = inputStream.read(buffer)) > 0) {
          outputStream.write(buffer, 0, len);
        }
      } finally {
        // Runs even when a read or write fails, so the output is flushed and both streams are
        // closed before the exception reaches doInBackground.
        outputStream.flush();
        outputStream.close();
        inputStream.close();
      }
    }

    /**
     * Does nothing for a folder that exists; otherwise mkdirs must succeed or a RuntimeException
     * is thrown, which the catch in doInBackground turns into false.
     */
    public static void ensureDirectory(File directory) {
      if (!directory.exists()) {
        if (!directory.mkdirs()) {
          throw new RuntimeException("Can not create dir " + directory);
        }
      }
    }
  }

  /**
   * The main button gets CloseMapActivityAction and the second button gets
   * LaunchMinecraftMapAction, both given the activity.
   */
  public static void showInstallSuccessDialog(DetailMapsActivityNew activity) {
    DialogBuilder dialogBuilder = new DialogBuilder(activity);
    dialogBuilder.setHeading(activity.getString(R.string.install_succes));
    dialogBuilder.setDescription(activity.getString(R.string.install_succes_description));
    dialogBuilder.setMainButtonText(activity.getString(R.string.close));
    dialogBuilder.setSecondButtonText(activity.getString(R.string.openapp));
    dialogBuilder.mainButtonListener = new CloseMapActivityAction(activity);
    dialogBuilder.secondButtonListener = new LaunchMinecraftMapAction(activity);
    dialogBuilder.show();
  }

  /**
   * Called on the UI thread from DownloadAndExtractTask.onPostExecute. It shows a spinner because
   * unpacking reports no progress. A new ExtractZipTask is built on each call and gets the
   * activity's zipPath and extractPath as params[0] and params[1].
   */
  public final void startExtraction() throws IOException {
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Please Wait...");
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setCancelable(false);
    progressDialog.show();
    new ExtractZipTask().execute(new String[]{zipPath, extractPath});
  }

  /**
   * Takes a View so it can be bound as a click handler; it only closes the activity.
   */
  public void keluar(View view) {
    finish();
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail_skin_add_map_new);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        DetailMapsActivityNew.this.finish();
      }
    });
    setTitle(AppConfig.mapName);
    Bundle extras = getIntent().getExtras();

    // Intent extras win over the saved state; with neither, position falls back to 1.
    if (extras != null) {
      position = extras.getInt("position");
    } else if (savedInstanceState != null) {
      position = savedInstanceState.getInt("position");
    } else {
      position = 1;
    }
    // On API 30 and up both folders point to the public Downloads folder; below that, worldsDir is
    // the Minecraft worlds folder. extractPath, set further down, uses the worlds path on every
    // API level.
    if (Build.VERSION.SDK_INT >= 30) {
      worldsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
      appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
    } else {
      worldsDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/");
      appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
    }
    // Created up front so the download tasks can open files inside them.
    if (!worldsDir.exists()) {
      worldsDir.mkdirs();
    }
    if (!appDir.exists()) {
      appDir.mkdirs();
    }
    RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);
    String adNetwork = AppConfig.adNetwork;
    // Picks the ad provider from AppConfig.adNetwork. Where a network offers both, bannerMode "1"
    // loads a banner and any other value a native ad; an unknown network leaves layAds empty.
    switch (adNetwork) {
      case "ADMOB":
        if (AppConfig.bannerMode.equals("1")) {
          AdsHelper.admobBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
        } else {
          NativeAds.admobLoader(this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
        }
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
      case "IRON":
        AdsHelper.ironBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
        break;
      case "STARTAPP":
        if (AppConfig.bannerMode.equals("1")) {
          AdsHelper.startAppBanner(this, layAds, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
        } else {
          NativeAds.startAppLoader(this, layAds, AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
        }
        break;
      default:
        break;
    }
    ((Button) findViewById(R.id.tb_download)).setOnClickListener(new MapDownloadClickListener(this));
    downloadUrl = AppConfig.mapDownloadUrl;
    Objects.toString(Environment.getExternalStorageDirectory());
    // Install path only: the file name is fixed, so each install overwrites the previous download.
    zipPath = Environment.getExternalStorageDirectory() + "/DownloadedZip";
    // Unpack target: <external storage>/games/com.mojang/minecraftWorlds/<mapName>/.
    extractPath = new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/games/com.mojang/minecraftWorlds/").append(AppConfig.mapName).append("/").toString();
    // Each AsyncTask may run only once, so the click listeners make the next one as they start one.
    downloadAndExtractTask = new DownloadAndExtractTask();
    downloadZipTask = new DownloadZipTask();
    ((Button) findViewById(R.id.tb_install)).setOnClickListener(new MapInstallClickListener(this));
    ((TextView) findViewById(R.id.txt_judul)).setText(AppConfig.mapName);
    webView = (WebView) findViewById(R.id.webview);
    webView.getSettings().setBuiltInZoomControls(true);
    webView.getSettings().setDisplayZoomControls(false);
    // Page content comes from AppConfig.mapPageUrl; built-in zoom is on while the on-screen zoom
    // controls are hidden.
    webView.loadUrl(AppConfig.mapPageUrl);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("position", position);
  }
}
