/*
 * Shows one map from MapAdapter.mapItems, picked by position, with its preview page in a web view,
 * an ad chosen from AppConfig, and Download and Install buttons. Download hands the map URL to
 * MapFolderSaver on a new thread. Install runs MapDownloadTask, which streams the zip to zipPath
 * and on success calls installMap. installMap starts MapUnzipTask, which extracts into installPath
 * and, on success, shows the success dialog and deducts coins. Both tasks and installMap share the
 * progressDialog field, so each stage dismisses the dialog the previous stage showed before the
 * next one is created.
 */
package com.lorvofen.minecraftpe.ui.old;

import app.telemetry.FolderRefresher;
import app.telemetry.AppConfig;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.minecraftpe.R;

import adapter.MapAdapter;

import addons.download.MapFolderSaver;
import addons.download.MapOpenMinecraftListener;
import addons.download.MapDismissListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ads.AdsHelper;
import ads.NativeAds;

public class DetailMapsActivity extends AppCompatActivity {
    /**
     * Initial position before onCreate runs; onCreate overwrites it in every branch.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * On API 30 and above this and appDir both name the app's folder under public Documents; below
     * that, this is the game's minecraftWorlds folder.
     */
    public File worldsDir;
    public MapDownloadTask downloadTask;
    /**
     * Shared by both tasks and installMap: MapDownloadTask dismisses its dialog before installMap
     * replaces it, and MapUnzipTask dismisses that replacement.
     */
    public ProgressDialog progressDialog;
    /**
     * Index into MapAdapter.mapItems for the map shown; every lookup in this class and its
     * listeners uses it.
     */
    public int position;
    /**
     * Extraction target: the game's minecraftWorlds folder plus the map name after toFileName,
     * ending in a slash.
     */
    public String installPath;
    public String mapUrl;
    /**
     * One fixed file path for every download; MapDownloadTask overwrites it and MapUnzipTask reads
     * it back.
     */
    public String zipPath;
    public File appDir;
    public WebView webView;

    public DetailMapsActivity() {
        this.position = DEFAULT_INDEX;
    }

    /**
     * Shows a "Loading..." dialog and runs MapFolderSaver on a new thread with that dialog, so the
     * copy stays off the UI thread. A leading slash is kept while the rest is flattened, e.g.
     * "/Sky/Castle.zip" becomes "/Sky_Castle.zip", and "My Map.zip" stays "My Map.zip".
     */
    public static void startDownload(DetailMapsActivity detailMapsActivity, String url, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(detailMapsActivity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        String name = fileName.startsWith("/") ? "/" + toFileName(fileName.substring(1)) : toFileName(fileName);
        new Thread(new MapFolderSaver(detailMapsActivity, url, name, progressDialog)).start();
    }

    /**
     * Turns a name into one path segment: each forward or back slash becomes an underscore, e.g.
     * "a/b\c" gives "a_b_c", and a bare "." or ".." becomes "_" or "__", so the result never names
     * the current or parent folder.
     */
    private static String toFileName(String name) {
        String fileName = name.replace('/', '_').replace('\\', '_');
        if (fileName.equals(".") || fileName.equals("..")) {
            fileName = fileName.replace('.', '_');
        }
        return fileName;
    }

    /**
     * Called from MapUnzipTask.onPostExecute, on the UI thread, only after a successful
     * extraction.
     */
    public static void showInstallSuccess(DetailMapsActivity detail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(detail);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
        builder.setTitle("Install Success!!");
        builder.setMessage("Please open or restart your MCPE");
        builder.setPositiveButton("Open", new MapOpenMinecraftListener(detail));
        builder.setNegativeButton("Close", new MapDismissListener());
        builder.create().show();
    }

    /**
     * Second install stage, started from MapDownloadTask.onPostExecute: a non-cancelable spinner
     * blocks the screen while MapUnzipTask extracts. The array order matters, because
     * doInBackground reads the zip from index 0 and the target folder from index 1.
     */
    public final void installMap() throws IOException {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please Wait...");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        new MapUnzipTask().execute(new String[]{this.zipPath, this.installPath});
    }


    /**
     * Finishes the activity; the public void (View) signature is the form that an XML onClick
     * attribute calls.
     */
    public void keluar(View view) {
        finish();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map);
        // Position comes from the intent extras first, then from saved state, and otherwise
        // defaults to 1. If extras are present but have no "position" key, getInt gives 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.position = bundle.getInt("position");
        } else if (savedInstanceState != null) {
            this.position = savedInstanceState.getInt("position");
        } else {
            this.position = 1;
        }

        // API level 30 is Android 11, matching the message InstallClickListener shows there; both
        // directories are then created, with their parents, if missing.
        if (Build.VERSION.SDK_INT >= 30) {

            worldsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        } else {
            worldsDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/");
            appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        if (!worldsDir.exists()) {
            worldsDir.mkdirs();
        }
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        RelativeLayout layAds = findViewById(R.id.layAds);


        // AppConfig.adNetwork selects the ad SDK. Where a case checks bannerMode, "1" puts a
        // banner into layAds and any other value a native loader, while cases without that check
        // always get a banner. An unmatched value shows no ad.
        switch (AppConfig.adNetwork) {

            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.admobBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit,
                            AppConfig.admobParam1,
                            AppConfig.admobParam2,
                            AppConfig.admobParam3,
                            AppConfig.admobParam4,
                            AppConfig.admobParam5);
                } else {
                    NativeAds.admobLoader(this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit,
                            AppConfig.admobParam1,
                            AppConfig.admobParam2,
                            AppConfig.admobParam3,
                            AppConfig.admobParam4,
                            AppConfig.admobParam5);
                }


                break;

            case "IRON":
                AdsHelper.ironBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "GOOGLE-ADS":
                AdsHelper.googleAdsBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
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
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.facebookBanner(this, layAds, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                } else {
                    NativeAds.facebookLoader(this, layAds, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                }


                break;
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsHelper.startAppBanner(this, layAds, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                } else {
                    NativeAds.startAppLoader(this, layAds, AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
                }

                break;
        }


        ((Button) findViewById(R.id.tb_download)).setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {

                // Allowed at 200 coins or more: 200 passes and 199 opens the No coins dialog.
                if (AppConfig.coinsMode.equals("1")) {
                    if (!(AppConfig.coins < 200)) {

                        startDownload(DetailMapsActivity.this, MapAdapter.mapItems.get(position).url, "/" + MapAdapter.mapItems.get(position).name + ".zip");

                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailMapsActivity.this);
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                        builder.setTitle("No coins");
                        builder.setMessage(getString(R.string.enough_coins));
                        builder.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {

                            @Override
                            public final void onClick(DialogInterface dialogInterface, int id)
                            {
                                // Closes both the list screen and this one;
                                // ListMapActivity.instance must be non-null here.
                                ListMapActivity.instance.finish();
                                finish();
                            }
                        });


                        builder.setNegativeButton("No", new DismissCoinsListener());
                        builder.create().show();
                    }

                } else {
                    startDownload(DetailMapsActivity.this, MapAdapter.mapItems.get(position).url,
                            "/" + MapAdapter.mapItems.get(position).name + ".zip");
                }

            }
        });
        // mapUrl is what InstallClickListener hands to MapDownloadTask.
        this.mapUrl = MapAdapter.mapItems.get(this.position).url;
        Objects.toString(Environment.getExternalStorageDirectory());

        String mapTitle = MapAdapter.mapItems.get(this.position).name;
        // The zip lands in one file named DownloadedZip at the storage root. installPath uses the
        // minecraftWorlds folder on every API level, unlike worldsDir.
        this.zipPath = Environment.getExternalStorageDirectory() + "/DownloadedZip";
        this.installPath = Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/" + toFileName(String.valueOf(MapAdapter.mapItems.get(this.position).name)) + "/";
        // An AsyncTask can execute only once, so InstallClickListener makes the next one as it
        // starts one.
        this.downloadTask = new MapDownloadTask();

        ((Button) findViewById(R.id.tb_install)).setOnClickListener(new InstallClickListener(this));
        ((TextView) findViewById(R.id.txt_judul)).setText(MapAdapter.mapItems.get(this.position).name);

        // Shows the map's preview page from its view URL, with pinch zoom but no on-screen zoom
        // buttons.
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.loadUrl(MapAdapter.mapItems.get(this.position).view);

    }


    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Read back in onCreate only when the intent has no extras.
        savedInstanceState.putInt("position", this.position);
    }

    /**
     * Downloads mapUrl into zipPath. On success it unzips; a successful unzip shows the success
     * dialog and charges 200 coins.
     */
    public final class MapDownloadTask extends AsyncTask {
        /**
         * doInBackground returns null, so onPostExecute reads the outcome from this field: "true"
         * after the whole stream is written, "false" on any exception.
         */
        public String status = "";

        @Override
        public final Object doInBackground(Object[] params) {
            String address = ((String[]) params)[0];
            try {
                URL url = new URL(address);
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();
                // Reported length in bytes, used as the divisor for the percentage.
                int fileLength = urlConnection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output = new FileOutputStream(DetailMapsActivity.this.zipPath);
                byte[] data = new byte[1024];
                long total = 0;
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += (long) count;
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    // Percent done from bytes so far, e.g. 512 of 2048 gives 100*512/2048 = 25;
                    // multiplying first keeps integer precision.
                    sb.append((int) ((100 * total) / ((long) fileLength)));
                    String progress = sb.toString();
                    String[] strArr = new String[1];
                    strArr[0] = progress;
                    publishProgress(strArr);
                    output.write(data, 0, count);
                }
                output.close();
                input.close();
                this.status = "true";
            } catch (Exception e) {
                this.status = "false";
                // The toast is posted to the UI thread because doInBackground runs on a worker
                // thread.
                runOnUiThread(() -> Toast.makeText(DetailMapsActivity.this, e.toString(), Toast.LENGTH_LONG).show());
            }
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground; this horizontal bar is the one
            // onProgressUpdate fills and onPostExecute dismisses.
            DetailMapsActivity.this.progressDialog = new ProgressDialog(DetailMapsActivity.this);
            DetailMapsActivity.this.progressDialog.setMessage("Downloading...");
            DetailMapsActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            DetailMapsActivity.this.progressDialog.setCancelable(false);
            DetailMapsActivity.this.progressDialog.show();
        }

        @Override
        public final void onProgressUpdate(Object[] progress) {
            String progressStr = ((String[]) progress)[0];
            Log.d("ANDRO_ASYNC", progressStr);
            // Turns the published percent string back into the bar's integer value.
            DetailMapsActivity.this.progressDialog.setProgress(Integer.parseInt(progressStr));
        }

        @Override
        public final void onPostExecute(Object result) {
            String str = (String) result;
            DetailMapsActivity.this.progressDialog.dismiss();
            // After a failure the dialog is only dismissed, and the toast from doInBackground is
            // the only notice.
            if (this.status.equalsIgnoreCase("true")) {
                try {
                    // installMap only starts the unzip; MapUnzipTask shows the success dialog and
                    // charges the coins once it has succeeded.
                    DetailMapsActivity.this.installMap();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final class MapUnzipTask extends AsyncTask {
        /**
         * Creates the folder and its parents when missing; a failed mkdirs throws, which
         * doInBackground's catch turns into a false result.
         */
        public static void ensureDirectory(File dir) {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new RuntimeException("Can not create dir " + dir);
            }
        }

        /**
         * Writes one zip entry under path, creating folders as needed and copying 1 KB at a time.
         */
        public static void extractEntry(ZipFile zipFile, ZipEntry entry, String path) throws IOException {
            // reject entries whose path leaves the target directory
            String root = new File(path).getCanonicalPath();
            // Canonical paths resolve "..": with path /w/Map, an entry "../x" resolves to /w/x and
            // is refused. Appending the separator stops a sibling such as /w/Map2 from passing the
            // prefix test.
            String target = new File(path, entry.getName()).getCanonicalPath();
            if (!target.equals(root) && !target.startsWith(root + File.separator)) {
                throw new IOException("Zip entry outside target dir: " + entry.getName());
            }
            if (entry.isDirectory()) {
                ensureDirectory(new File(path, entry.getName()));
                return;
            }
            File outputFile = new File(path, entry.getName());
            // Entries can arrive before their folder entry, or with no folder entry at all, so the
            // parent is made here too.
            if (!outputFile.getParentFile().exists()) {
                ensureDirectory(outputFile.getParentFile());
            }
            BufferedInputStream inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
            byte[] buffer = new byte[1024];
            for (int len; (len = inputStream.read(buffer)) > 0; ) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        }

        @Override
        public final Object doInBackground(Object[] params) {
            String source = ((String[]) params)[0];
            String location = ((String[]) params)[1];
            File sourceFile = new File(source);
            // try-with-resources closes the zip on both paths; the first entry that throws stops
            // extraction, leaving earlier entries on disk.
            try (ZipFile zip = new ZipFile(sourceFile)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    extractEntry(zip, (ZipEntry) entries.nextElement(), location);
                }
                // Runs after every entry is written, with the zip path and the install folder; an
                // exception from it also makes the result false.
                new FolderRefresher(zipPath, installPath).refresh();

            } catch (Exception e) {
                // Any failure, including a missing or invalid zip, yields false; then the dialog is
                // only dismissed.
                return Boolean.valueOf(false);
            }
            return Boolean.valueOf(true);
        }

        @Override
        public final void onPostExecute(Object result) {
            Boolean success = (Boolean) result;
            DetailMapsActivity.this.progressDialog.dismiss();
            // Coins are charged here, on the UI thread, only after success. The new total is
            // stored in the "Settings" preferences under "id", e.g. 350 becomes 150.
            if (success) {
                showInstallSuccess(DetailMapsActivity.this);

                SharedPreferences.Editor local = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                AppConfig.coins = AppConfig.coins - 200;
                local.putInt("id", AppConfig.coins);
                local.apply();
                Toast.makeText(DetailMapsActivity.this, "Save Success to Folder" + getString(R.string.app_name), Toast.LENGTH_LONG).show();
            }
        }
    }
}
