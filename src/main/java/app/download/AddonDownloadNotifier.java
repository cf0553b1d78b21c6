/*
 * Downloads one addon file from a URL on a worker thread into the activity's appDir. It then
 * switches to the UI thread to charge 150 coins, save the balance, show a success dialog, close
 * the progress dialog and ask the media scanner to index the file. The constructor only stores the
 * activity, URL, target name and dialog, and run does all the work. The name is checked for ".."
 * segments before the output file is opened, so a rejected name fails through the same catch as a
 * network error. Coins are deducted only after the copy completes without an exception.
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
import com.lorvofen.minecraftpe.ui.newui.DetailAddonsActivityNew;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class AddonDownloadNotifier implements Runnable {
    public final DetailAddonsActivityNew activity;

    public final String fileName;

    /**
     * Shown by the caller before run starts; the success path and the failure path each dismiss it
     * on the UI thread.
     */
    public final ProgressDialog progressDialog;

    public final String url;

    public AddonDownloadNotifier(final DetailAddonsActivityNew activity, final String url,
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
            // 15 s read and 30 s connect timeouts; on any failure nothing after the copy runs and
            // the catch closes the dialog and shows the error.
            final URLConnection openConnection = new URL(this.url).openConnection();
            openConnection.setReadTimeout(15000);
            openConnection.setConnectTimeout(30000);
            final BufferedInputStream bufferedInputStream = new BufferedInputStream(
                openConnection.getInputStream(), 5120);
            // No separator is added between appDir and the name, so the file lands at exactly
            // appDir followed by the name; checkedName throws before the file is created, e.g. for
            // "a/../b.mcpack", while "pack.mcaddon" passes.
            final FileOutputStream fileOutputStream = new FileOutputStream(activity.appDir + checkedName(this.fileName));
            final byte[] b = new byte[5120];
            // Copies in 5120-byte chunks until read returns -1 at end of stream; only the count
            // actually read is written, so a final chunk of 300 bytes writes 300 bytes, not 5120.
            while (true) {
                final int read = bufferedInputStream.read(b);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(b, 0, read);
            }
            // The file is flushed and closed before the UI callback is posted, so the scan request
            // below refers to a complete file.
            fileOutputStream.flush();
            fileOutputStream.close();
            bufferedInputStream.close();
            // Dialogs, toasts and the activity are touched only on the main thread, while run
            // itself executes on a worker.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // AppConfig.coins is shared static state; the new balance is stored under the
                    // key "id" in the private "Settings" preferences, and apply saves it
                    // asynchronously. A balance of 400 becomes 250.
                    AppConfig.coins -= 150;
                    SharedPreferences.Editor editor = AddonDownloadNotifier.this.activity
                        .getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();
                    final DetailAddonsActivityNew activity = AddonDownloadNotifier.this.activity;
                    final DialogBuilder builder = new DialogBuilder(activity);
                    builder.setHeading(activity.getString(R.string.download_succes));
                    builder.setDescription(activity.getString(R.string.download_succes_description)
                        + activity.getString(R.string.app_name));
                    builder.setMainButtonText(activity.getString(R.string.close));
                    // Pressing the dialog's single button finishes the detail activity.
                    builder.mainButtonListener = new DialogBuilder.DialogButtonListener() {
                        @Override
                        public void onButtonClick(DialogBuilder dialog) {
                            activity.finish();
                        }
                    };
                    builder.show();
                    final ProgressDialog progressdialog = progressDialog;
                    progressdialog.dismiss();
                    // The URI uses fileName directly, which matches the written path because
                    // checkedName returns its argument unchanged.
                    final Uri fromFile = Uri.fromFile(new File(activity.appDir + fileName));
                    activity.getClass();
                    // Broadcasts a media scan request for the saved file so it is added to the
                    // system media index.
                    final Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fromFile);
                    activity.sendBroadcast(intent);
                }
            });
        } catch (Exception ex) {
            // Any exception from URL parsing, connecting, checkedName or the copy ends here: the
            // dialog is closed, the exception's toString is shown in a long toast, and no coins
            // are taken.
            activity.runOnUiThread(() -> {
                progressDialog.dismiss();
                Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
            });
        }
    }

    /**
     * Splits on both '/' and '\' and throws if any segment equals "..", otherwise returns the name
     * unchanged; "maps/x.zip" passes, "..\x.zip" throws IOException.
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
