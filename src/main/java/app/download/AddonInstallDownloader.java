/*
 * Downloads one file from a URL on a worker thread into the activity's resourcePacksDir. After the
 * copy it posts to the UI thread to deduct 150 coins, persist the balance and close the progress
 * dialog. It then shows a two-button success dialog and requests a media scan of the file. The
 * close button uses CloseAddonActivityAction and the open-app button uses
 * LaunchMinecraftAddonAction, both bound to the same detail activity. Any exception before the
 * post skips the charge and dialog and shows the error in a toast.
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

public final class AddonInstallDownloader implements Runnable {
    public final DetailAddonsActivityNew activity;

    public final String fileName;

    public final ProgressDialog progressDialog;

    public final String url;

    /**
     * zUrl and urlname are stored as url and fileName and are used only by run.
     */
    public AddonInstallDownloader(final DetailAddonsActivityNew activity, final String zUrl,
                                  final String urlname, final ProgressDialog progressDialog) {
        super();
        this.activity = activity;
        this.url = zUrl;
        this.fileName = urlname;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        final DetailAddonsActivityNew activity = this.activity;
        try {
            // Timeouts of 15 s to read and 30 s to connect; either failure closes the progress
            // dialog and shows the error.
            final URLConnection openConnection = new URL(this.url).openConnection();
            openConnection.setReadTimeout(15000);
            openConnection.setConnectTimeout(30000);
            final BufferedInputStream bufferedInputStream = new BufferedInputStream(
                openConnection.getInputStream(), 5120);
            // The checked name is appended directly to resourcePacksDir; a ".." segment throws
            // before the output file exists.
            final FileOutputStream fileOutputStream = new FileOutputStream(
                activity.resourcePacksDir + checkedName(this.fileName));
            final byte[] b = new byte[5120];
            // Copies until read returns -1, writing only the count filled in each 5120-byte pass.
            while (true) {
                final int read = bufferedInputStream.read(b);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(b, 0, read);
            }
            // Closing before the UI post ensures the dialog and scan below refer to a fully
            // written file.
            fileOutputStream.flush();
            fileOutputStream.close();
            bufferedInputStream.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The deduction happens on the main thread; a balance of 300 becomes 150 and
                    // is written under "id" in "Settings".
                    AppConfig.coins -= 150;
                    SharedPreferences.Editor editor = AddonInstallDownloader.this.activity
                        .getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();
                    final ProgressDialog dialog = progressDialog;
                    // Here the progress dialog closes before the success dialog is built, so the
                    // two are never shown together.
                    dialog.dismiss();
                    final DetailAddonsActivityNew activity = AddonInstallDownloader.this.activity;
                    activity.getClass();
                    final DialogBuilder builder = new DialogBuilder(activity);
                    builder.setHeading(activity.getString(R.string.install_succes));
                    builder.setDescription(activity.getString(R.string.install_succes_description));
                    builder.setMainButtonText(activity.getString(R.string.close));
                    builder.setSecondButtonText(activity.getString(R.string.openapp));
                    // Close finishes the activity; the second button dismisses the dialog, tries
                    // to launch the external app and then also finishes the activity.
                    builder.mainButtonListener = new CloseAddonActivityAction(activity);
                    builder.secondButtonListener = new LaunchMinecraftAddonAction(activity);
                    builder.show();
                    final Uri fromFile = Uri
                        .fromFile(new File(activity.resourcePacksDir + fileName));
                    activity.getClass();
                    // Requests a media scan of the file at the same path the stream wrote.
                    final Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fromFile);
                    activity.sendBroadcast(intent);
                }
            });
        } catch (Exception ex) {
            // Network, file or name errors close the progress dialog and show the exception's
            // toString; no coins are deducted.
            activity.runOnUiThread(() -> {
                progressDialog.dismiss();
                Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
            });
        }
    }

    /**
     * Splits on '/' and '\' and throws IOException when any segment is exactly "..", e.g.
     * "x/../y"; otherwise returns the name as given.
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
