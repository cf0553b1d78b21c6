package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the app that handles it, usually the browser.
 */
public final class LinkOpener {
    public static void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
