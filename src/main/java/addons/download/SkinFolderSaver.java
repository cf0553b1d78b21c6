/*
 * Saves one downloaded skin into the activity's appFolder under the given name, copying 5 KB
 * chunks on the calling thread. On success the UI thread closes the progress dialog, shows a toast
 * naming the app and asks the media scanner to index the file. Only after that does it deduct 100
 * points and persist the total. Any exception closes the dialog with the error text and charges
 * nothing.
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
import com.lorvofen.minecraftpe.ui.old.DetailSkinActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class SkinFolderSaver implements Runnable {
    public final DetailSkinActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog dialog;

    public SkinFolderSaver(DetailSkinActivity activity, String url, String fileName, ProgressDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DetailSkinActivity activity = this.activity;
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
            FileOutputStream imgOutputStream = new FileOutputStream(activity.appFolder + fileName);
            byte[] dataBuffer = new byte[5 * 1024];
            while (true) {
                int readBytes = bufferedInput.read(dataBuffer);
                if (readBytes == -1) {
                    break;
                }
                // Only readBytes bytes are written because the last chunk is usually short: 12000
                // bytes arrive as 5120, 5120 and 1760, then -1.
                imgOutputStream.write(dataBuffer, 0, readBytes);
            }
            imgOutputStream.flush();
            imgOutputStream.close();
            bufferedInput.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    dialog.dismiss();
                    Toast.makeText(activity, "Save Success to folder " + activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    Uri parse = Uri.fromFile(new File(activity.appFolder + fileName));
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(parse);
                    activity.sendBroadcast(intent);
                    // Subtracts 100 once; the outer assignment only stores the same value again,
                    // so 250 becomes 150.
                    AppConfig.coins = (AppConfig.coins -= 100);
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // The balance is stored as an int under key "id" in the private "Settings"
                    // preferences; apply saves it in the background.
                    edit.putInt("id", AppConfig.coins);
                    edit.apply();
                }
            });
            // Failures close the dialog and show the error.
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
