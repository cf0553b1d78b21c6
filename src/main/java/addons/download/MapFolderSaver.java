/*
 * Downloads one map file into the activity's appDir under the given name, copying 5 KB chunks on
 * the thread that calls run. On success the UI thread deducts 200 points, stores the new total,
 * shows a toast naming the app folder and closes the progress dialog. It then asks the media
 * scanner to index the file. Any exception skips the charge and closes the dialog with the error
 * text.
 */
package addons.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import app.telemetry.AppConfig;

import com.lorvofen.minecraftpe.R;
import com.lorvofen.minecraftpe.ui.old.DetailMapsActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class MapFolderSaver implements Runnable {
    public final DetailMapsActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog dialog;

    public MapFolderSaver(DetailMapsActivity activity, String url, String fileName, ProgressDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DetailMapsActivity activity = this.activity;
        try {
            // Runs before any connection, so a rejected name never opens the network or creates a
            // file.
            checkFileName(fileName);
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            // Timeouts are in milliseconds: up to 30 s to connect and 15 s of silence per read;
            // exceeding either throws into the catch.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);
            InputStream inputStream = connection.getInputStream();
            InputStream bufferedInput = new BufferedInputStream(inputStream, 5 * 1024);
            FileOutputStream imgOutputStream = new FileOutputStream(activity.appDir + fileName);
            byte[] dataBuffer = new byte[5 * 1024];
            while (true) {
                int len = bufferedInput.read(dataBuffer);
                if (len == -1) {
                    break;
                }
                // Only len bytes are written because the last read is usually short: 12000 bytes
                // arrive as 5120, 5120 and 1760, then -1.
                imgOutputStream.write(dataBuffer, 0, len);
            }
            imgOutputStream.flush();
            imgOutputStream.close();
            bufferedInput.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Subtracts 200 once; the outer assignment only stores the same value again,
                    // so 500 becomes 300.
                    AppConfig.coins = (AppConfig.coins -= 200);
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("id", AppConfig.coins);
                    edit.apply();
                    // The app name follows "Save Success to Folder" directly, with no space
                    // between them.
                    Toast.makeText(activity, "Save Success to Folder" + activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    Uri parse = Uri.fromFile(new File(activity.appDir + fileName));
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(parse);
                    activity.sendBroadcast(intent);
                }
            });
            // Errors leave the points unchanged; the catch closes the dialog and shows the error.
            return;
        } catch (Exception e) {
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            });
        }
    }

    /**
     * Splits on both / and \ and rejects any segment exactly equal to "..": "a/../b.zip" throws,
     * while "..b.zip" passes. A null name is let through.
     */
    private static void checkFileName(String name) throws IOException {
        if (name == null) {
            return;
        }
        for (String part : name.split("[/\\\\]")) {
            if (part.equals("..")) {
                throw new IOException("Invalid file name: " + name);
            }
        }
    }
}
