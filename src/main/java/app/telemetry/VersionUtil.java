package app.telemetry;

import android.os.Build;

import java.io.Closeable;

/**
 * Small helpers: event-name clean-up, the platform level, quiet closing.
 */
public final class VersionUtil {
    public static final int MAX_LENGTH = 255;

    /** Trims the text; null becomes "". */
    public static String sanitize(String text) {
        // Call this before truncate, which throws NullPointerException on null.
        return text == null ? "" : text.trim();
    }

    /** Cuts the text to MAX_LENGTH characters. */
    public static String truncate(String text) {
        // Length counts UTF-16 chars. For example, 300 chars keep the first 255, and 255 or fewer
        // are returned as they are.
        return text.length() <= MAX_LENGTH ? text : text.substring(0, MAX_LENGTH);
    }

    public static boolean isAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }
}
