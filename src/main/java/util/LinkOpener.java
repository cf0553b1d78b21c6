package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import listeners.AdShowListener;

/**
 * Opens a link in the app that handles it, usually the browser; open() opens the last link again.
 * The reward listener, when set, is told each time a link has been shown.
 */
public final class LinkOpener {
    public static AdShowListener rewardListener;
    private static Activity lastActivity;
    private static String lastUrl;

    public static void open(Activity activity, String url) {
        lastActivity = activity;
        lastUrl = url;
        // If no app handles the link, this throws ActivityNotFoundException and the listener is
        // not told. lastActivity and lastUrl are already set, so open() retries the same link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        if (rewardListener != null) {
            rewardListener.onAdShown();
        }
    }

    public static void open() {
        // Does nothing until a first link has been opened.
        if (lastActivity != null) {
            open(lastActivity, lastUrl);
        }
    }
}
