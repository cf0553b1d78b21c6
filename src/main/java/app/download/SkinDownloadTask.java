/*
 * Downloads a skin image from a URL on a worker thread and always saves it as custom.png under the
 * activity's minecraftFolder. On the UI thread it then deducts 100 coins, saves the balance and
 * closes the progress dialog. It shows a success dialog with close and open-app buttons and
 * requests a media scan of the image. Because the file name is fixed, no caller-supplied name
 * reaches the path and each download overwrites the previous custom.png. Any failure skips the
 * charge and shows the exception in a toast.
 */
package app.download;

import dialog.DialogBuilder;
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
import java.net.URL;
import java.net.URLConnection;

public final class SkinDownloadTask implements Runnable {
    public final DetailSkinActivityNew activity;

    public final ProgressDialog progressDialog;

    public final String url;

    public SkinDownloadTask(final DetailSkinActivityNew activity, final String url,
                            final ProgressDialog progressDialog) {
        super();
        this.activity = activity;
        this.url = url;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        final DetailSkinActivityNew activity = this.activity;
        try {
            // 15 s read and 30 s connect timeouts; a failure closes the dialog and shows the error.
            final URLConnection openConnection = new URL(this.url).openConnection();
            openConnection.setReadTimeout(15000);
            openConnection.setConnectTimeout(30000);
            final BufferedInputStream bufferedInputStream = new BufferedInputStream(
                openConnection.getInputStream(), 5120);
            // A '/' is inserted here, so minecraftFolder must not already end with one to avoid a
            // doubled separator in the path string.
            final FileOutputStream fileOutputStream = new FileOutputStream(
                activity.minecraftFolder + "/custom.png");
            final byte[] b = new byte[5120];
            // Copies 5120-byte chunks until read returns -1, writing only the bytes read in each
            // pass.
            while (true) {
                final int read = bufferedInputStream.read(b);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(b, 0, read);
            }
            // The image is flushed and closed before the UI post, so the scan targets a complete
            // file.
            fileOutputStream.flush();
            fileOutputStream.close();
            bufferedInputStream.close();
            // Balance, dialogs and broadcast run on the main thread; run itself is on a worker.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Skins cost 100 rather than the 150 the addon downloads take; a balance of
                    // 250 becomes 150 and is saved under "id" in "Settings".
                    AppConfig.coins -= 100;
                    SharedPreferences.Editor editor = SkinDownloadTask.this.activity
                        .getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();
                    final ProgressDialog dialog = progressDialog;
                    // The progress dialog closes before the success dialog is shown.
                    dialog.dismiss();
                    final DetailSkinActivityNew activity = SkinDownloadTask.this.activity;
                    final DialogBuilder builder = new DialogBuilder(activity);
                    builder.setHeading(activity.getString(R.string.install_succes));
                    builder.setDescription(activity.getString(R.string.install_succes_description));
                    builder.setMainButtonText(activity.getString(R.string.close));
                    builder.setSecondButtonText(activity.getString(R.string.openapp));
                    // Close finishes the skin activity; the second button tries to launch the
                    // external app and then finishes the activity too.
                    builder.mainButtonListener = new CloseSkinActivityAction(activity);
                    builder.secondButtonListener = new LaunchMinecraftSkinAction(activity);
                    builder.show();
                    final Uri fromFile = Uri
                        .fromFile(new File(activity.minecraftFolder + "/custom.png"));
                    activity.getClass();
                    // Requests a media scan of custom.png using the same path the stream wrote.
                    final Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fromFile);
                    activity.sendBroadcast(intent);
                }
            });
        } catch (Exception ex) {
            // Errors from the URL, connection or file write close the dialog and show the
            // exception's toString; the balance is not touched.
            activity.runOnUiThread(() -> {
                progressDialog.dismiss();
                Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
            });
        }
    }
}
