/*
 * Downloads one file from a URL on a worker thread into the activity's behaviorPacksDir. On the UI
 * thread it then deducts 150 coins, saves the balance, closes the progress dialog and requests a
 * media scan of the file. No success dialog is shown, so on success the user sees only the
 * progress dialog closing. The name passes through checkedName before the file is opened, and any
 * failure skips the charge and shows the exception in a toast.
 */
package app.download;

import app.telemetry.AppConfig;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.newui.DetailAddonsActivityNew;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class AddonFileDownloader implements Runnable {
    public final DetailAddonsActivityNew activity;

    public final String fileName;

    public final ProgressDialog progressDialog;

    public final String url;

    public AddonFileDownloader(final DetailAddonsActivityNew activity, final String url,
                               final String fileName, final ProgressDialog progressDialog) {
        super();
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        final DetailAddonsActivityNew activity = this.activity;
        try {
            // Read timeout is 15000 ms and connect timeout 30000 ms; a stall longer than either
            // throws; the dialog is then closed and the error shown.
            final URLConnection openConnection = new URL(this.url).openConnection();
            openConnection.setReadTimeout(15000);
            openConnection.setConnectTimeout(30000);
            final BufferedInputStream bufferedInputStream = new BufferedInputStream(
                openConnection.getInputStream(), 5120);
            // The name is appended to behaviorPacksDir with no separator added; a name with a ".."
            // segment throws IOException before any file is created.
            final FileOutputStream fileOutputStream = new FileOutputStream(
                activity.behaviorPacksDir + checkedName(this.fileName));
            final byte[] b = new byte[5120];
            // Reads in 5120-byte chunks until -1 and writes only the bytes actually read in each
            // pass.
            while (true) {
                final int read = bufferedInputStream.read(b);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(b, 0, read);
            }
            // Flushing and closing come before posting to the UI thread, so the file is complete
            // when the scan is requested.
            fileOutputStream.flush();
            fileOutputStream.close();
            bufferedInputStream.close();
            // The charge and the dialog change are posted to the main thread because run executes
            // on a worker.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The shared static balance drops by 150, e.g. 150 becomes 0, and is saved
                    // under key "id" in the "Settings" preferences.
                    AppConfig.coins -= 150;
                    SharedPreferences.Editor editor = AddonFileDownloader.this.activity
                        .getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();
                    final ProgressDialog dialog = progressDialog;
                    dialog.dismiss();
                    final DetailAddonsActivityNew activity = AddonFileDownloader.this.activity;
                    final Uri fromFile = Uri
                        .fromFile(new File(activity.behaviorPacksDir + fileName));
                    activity.getClass();
                    // Asks the media scanner to index the new file, using the same path the output
                    // stream wrote.
                    final Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fromFile);
                    activity.sendBroadcast(intent);
                }
            });
        } catch (Exception ex) {
            // Any failure, including a rejected name, closes the dialog and shows the exception's
            // toString in a long toast; the balance is left unchanged.
            activity.runOnUiThread(() -> {
                progressDialog.dismiss();
                Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
            });
        }
    }

    /**
     * Rejects a name if any segment split by '/' or '\' equals ".."; any other name is returned as
     * given.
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
