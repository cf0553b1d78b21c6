/*
 * Downloads a skin image and writes it to the fixed path custom.png inside the activity's
 * mcpeFolder, replacing any earlier file there, in 5 KB chunks on the calling thread. Once the
 * stream ends it closes both streams and posts to the UI thread. There it deducts 100 points,
 * stores the total, closes the progress dialog and shows an install-success dialog whose Open
 * button launches Minecraft. Finally it asks the media scanner to index the image. Any exception
 * closes the progress dialog and shows the error as a long toast instead.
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
import com.lorvofen.minecraftpe.ui.old.DetailSkinActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class SkinDownloadInstaller implements Runnable {
    public final DetailSkinActivity activity;
    public final String url;
    public final ProgressDialog dialog;

    public SkinDownloadInstaller(DetailSkinActivity activity, String url, ProgressDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DetailSkinActivity activity = this.activity;
        try {
            URL url = new URL(this.url);
            URLConnection urlConnection = url.openConnection();
            // Timeouts are in milliseconds: up to 30 s to connect and 15 s of silence per read;
            // exceeding either throws into the catch.
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(30000);
            InputStream inputStream = urlConnection.getInputStream();
            InputStream bufferedInput = new BufferedInputStream(inputStream, 5 * 1024);
            FileOutputStream imgOutputStream = new FileOutputStream(activity.mcpeFolder + "/custom.png");
            byte[] dataBuffer = new byte[5 * 1024];
            while (true) {
                int readBytes = bufferedInput.read(dataBuffer);
                // Any count other than -1 is written and the loop reads again; end of stream takes
                // the else branch, which finishes the copy and leaves run through the return.
                if (readBytes != -1) {
                    // Only readBytes bytes are written because the last chunk is usually short:
                    // 12000 bytes arrive as 5120, 5120 and 1760.
                    imgOutputStream.write(dataBuffer, 0, readBytes);
                } else {
                    imgOutputStream.flush();
                    imgOutputStream.close();
                    bufferedInput.close();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // Subtracts 100 once; the outer assignment only stores the same value
                            // again, so 300 becomes 200.
                            AppConfig.coins = (AppConfig.coins -= 100);
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putInt("id", AppConfig.coins);
                            editor.apply();
                            dialog.dismiss();
                            final int invalidIndex = DetailSkinActivity.DEFAULT_INDEX;
                            DetailSkinActivity activity = SkinDownloadInstaller.this.activity;
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                            alertDialog.setCancelable(true);
                            alertDialog.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
                            alertDialog.setTitle("Install Success!!");
                            alertDialog.setMessage("Please open or restart your MCPE");
                            // Open launches Minecraft and finishes this activity; Close only
                            // dismisses the dialog.
                            alertDialog.setPositiveButton("Open", new SkinOpenMinecraftListener(activity));
                            alertDialog.setNegativeButton("Close", new SkinDismissListener());
                            alertDialog.create().show();
                            Uri parse = Uri.fromFile(new File(activity.mcpeFolder + "/custom.png"));
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(parse);
                            activity.sendBroadcast(intent);
                        }
                    });
                    return;
                }
            }
        } catch (Exception e) {
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            });
        }
    }
}
