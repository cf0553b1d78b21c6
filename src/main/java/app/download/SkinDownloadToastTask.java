/*
 * Downloads a skin file from a URL on a worker thread into the activity's appFolder under a
 * caller-given name that is first checked for ".." segments. On the UI thread it closes the
 * progress dialog and shows a toast joining AppConfig.skinName with the success text. It then
 * requests a media scan and only after that deducts 100 coins and saves the balance. Unlike
 * SkinDownloadTask it shows no dialog and does not finish the activity.
 */
package app.download;

import app.telemetry.AppConfig;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.lorvofen.minecraftpe.R;
import com.lorvofen.minecraftpe.ui.newui.DetailSkinActivityNew;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class SkinDownloadToastTask implements Runnable {
    public final DetailSkinActivityNew activity;

    public final String fileName;

    public final ProgressDialog progressDialog;

    public final String url;

    public SkinDownloadToastTask(final DetailSkinActivityNew activity, final String url,
                                 final String fileName, final ProgressDialog progressDialog) {
        super();
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        final DetailSkinActivityNew activity = this.activity;
        try {
            // 15 s read and 30 s connect timeouts; any error skips the charge and shows the error.
            final URLConnection openConnection = new URL(this.url).openConnection();
            openConnection.setReadTimeout(15000);
            openConnection.setConnectTimeout(30000);
            final BufferedInputStream bufferedInputStream = new BufferedInputStream(
                openConnection.getInputStream(), 5120);
            // The checked name is appended to appFolder with no separator added; a ".." segment
            // throws before the file is opened.
            final FileOutputStream fileOutputStream = new FileOutputStream(
                activity.appFolder + checkedName(this.fileName));
            final byte[] b = new byte[5120];
            // Reads until -1 and writes only the count filled in each 5120-byte pass.
            while (true) {
                final int read = bufferedInputStream.read(b);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(b, 0, read);
            }
            // Closing before the UI post means the toast and scan follow a fully written file.
            fileOutputStream.flush();
            fileOutputStream.close();
            bufferedInputStream.close();
            // Runs on the main thread because it touches the dialog, shows a toast and reads
            // activity resources.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    final ProgressDialog dialog = progressDialog;
                    dialog.dismiss();
                    final DetailSkinActivityNew activity = SkinDownloadToastTask.this.activity;
                    // getText returns a CharSequence, converted here so it can be joined with the
                    // skin name and a space.
                    final String successText = activity.getText(R.string.success_download)
                        .toString();
                    // Duration 1 is Toast.LENGTH_LONG; AppConfig.skinName is read from shared static state
                    // at this moment.
                    Toast.makeText(activity, AppConfig.skinName + " " + successText, Toast.LENGTH_LONG)
                        .show();
                    // The scan path uses fileName as given, matching the written file because
                    // checkedName returns it unchanged.
                    final Uri fromFile = Uri
                        .fromFile(new File(activity.appFolder + fileName));
                    activity.getClass();
                    final Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fromFile);
                    activity.sendBroadcast(intent);
                    // Here the charge comes after the toast and scan, the reverse of the other
                    // downloaders; a balance of 100 becomes 0 and is saved under "id".
                    AppConfig.coins -= 100;
                    final SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                        .edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();
                }
            });
        } catch (Exception ex) {
            // Any exception, including a rejected name, closes the dialog and shows its toString
            // in a long toast; no coins are deducted.
            activity.runOnUiThread(() -> {
                progressDialog.dismiss();
                Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
            });
        }
    }

    /**
     * Throws IOException if any segment split on '/' or '\' is exactly ".."; "skins/a.png" passes
     * unchanged, "../a.png" is rejected.
     */
    private static String checkedName(final String name) throws IOException {
        for (final String segment : name.split("[/\\\\]")) {
            if (segment.equals("..")) {
                throw new IOException("Invalid file name: " + name);
            }
        }
        return name;
    }
}
