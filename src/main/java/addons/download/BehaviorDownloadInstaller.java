/*
 * Downloads one file from a URL into the activity's resourcePacksDir under the given name,
 * streaming it in 5 KB chunks on whatever thread calls run. On success it switches to the UI
 * thread, where it deducts 150 points, stores the new total and closes the progress dialog. It
 * then shows an install-success dialog whose Open button launches Minecraft and asks the media
 * scanner to index the file. Any exception instead closes the dialog and shows the exception text
 * as a long toast, with no deduction.
 */
package addons.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.telemetry.AppConfig;

import com.lorvofen.minecraftpe.R;
import com.lorvofen.minecraftpe.ui.old.DetailBehaviorActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class BehaviorDownloadInstaller implements Runnable {
    public final DetailBehaviorActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog dialog;

    public BehaviorDownloadInstaller(DetailBehaviorActivity activity, String url, String fileName, ProgressDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DetailBehaviorActivity activity = this.activity;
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
            FileOutputStream imgOutputStream = new FileOutputStream(activity.resourcePacksDir + fileName);
            byte[] dataBuffer = new byte[5 * 1024];
            while (true) {
                int len = bufferedInput.read(dataBuffer);
                if (len == -1) {
                    break;
                }
                // Only len bytes are written because the last read is usually short: a 12000-byte
                // file reads 5120, 5120 and 1760 bytes, then -1.
                imgOutputStream.write(dataBuffer, 0, len);
            }
            imgOutputStream.flush();
            imgOutputStream.close();
            bufferedInput.close();
            // The points, dialogs and broadcast are handled on the main thread because run may
            // execute on a background thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The compound assignment subtracts 150 once, and assigning its result back
                    // stores the same value again: 500 becomes 350.
                    AppConfig.coins = (AppConfig.coins -= 150);
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("id", AppConfig.coins);
                    edit.apply();
                    dialog.dismiss();
                    final int initialFlag = DetailBehaviorActivity.INITIAL_FLAG;
                    DetailBehaviorActivity activity = BehaviorDownloadInstaller.this.activity;
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setCancelable(true);
                    alertDialog.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
                    alertDialog.setTitle("Install Success!!");
                    alertDialog.setMessage("Please open or restart your MCPE");
                    alertDialog.setPositiveButton("Open", new OpenMinecraftListener(activity));
                    alertDialog.setNegativeButton("Close", new DismissListener());
                    alertDialog.create().show();
                    Uri parse = Uri.fromFile(new File(activity.resourcePacksDir + fileName));
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(parse);
                    activity.sendBroadcast(intent);
                }
            });
            // Any exception above lands in the catch, which closes the progress dialog and shows
            // the error.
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
