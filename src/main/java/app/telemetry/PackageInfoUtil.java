package app.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The app's own package info, or null when it cannot be read.
 */
public final class PackageInfoUtil {
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for no extra details such as activities or signatures.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
