/*
 * Builds telemetry frames that wrap a JSON payload and report a frame type chosen by an integer
 * index. sendAppInfo resolves the app version once and caches it, reads the version code and
 * package name from fresh PackageInfo lookups, and dispatches them as an AppInfoData frame with
 * index 7. createCustom wraps a code and text with index 8.
 */
package app.telemetry;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

public final class AppInfoFrame extends BaseFrame {
    /**
     * Selects the value returned by getType and is fixed at construction.
     */
    public final int typeIndex;

    public AppInfoFrame(JsonFrame jsonFrame, int typeIndex) {
        super(jsonFrame);
        this.typeIndex = typeIndex;
    }

    public static void sendAppInfo() {
        VersionHolder instance = VersionHolder.getInstance();
        String appVersion;
        // The lock stops concurrent callers from computing the version twice. Whatever is
        // resolved, including the "Unknown" fallback, is stored and reused by later calls.
        synchronized (instance) {
            if (!TextUtils.isEmpty(null)) {
                appVersion = null;
            } else if (!TextUtils.isEmpty(instance.version)) {
                appVersion = instance.version;
            } else {
                PackageInfo packageInfo = PackageInfoUtil.getPackageInfo(AppConfig.context);
                if (packageInfo != null) {
                    appVersion = packageInfo.versionName;
                    if (appVersion == null) {
                        // With no versionName, the numeric version code is used instead, read as a
                        // long from API 28 on. For example, code 42 gives "42" and code 0 gives
                        // "Unknown".
                        long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
                        appVersion = versionCode != 0 ? String.valueOf(versionCode) : "Unknown";
                    }
                } else {
                    appVersion = "Unknown";
                }
                instance.version = appVersion;
            }
        }
        String versionOverride = TextUtils.isEmpty(null) ? "" : null;
        PackageInfo versionInfo = PackageInfoUtil.getPackageInfo(AppConfig.context);
        // A missing PackageInfo yields "0" here and an empty package name below, so neither field
        // is null.
        String versionCode = String.valueOf(versionInfo == null ? 0 : Build.VERSION.SDK_INT >= 28 ? versionInfo.getLongVersionCode() : (long) versionInfo.versionCode);
        PackageInfo nameInfo = PackageInfoUtil.getPackageInfo(AppConfig.context);
        String packageName = nameInfo == null ? "" : nameInfo.packageName;
        AppInfoFrame frame = new AppInfoFrame(new AppInfoData(appVersion, versionOverride, versionCode, packageName == null ? "" : packageName), 7);
        EventDispatcher.getInstance().dispatch(frame);
    }

    public static AppInfoFrame createCustom(int code, String text) {
        return new AppInfoFrame(new CustomEventFrame(code, text), 8);
    }

    @Override
    public final FrameType getType() {
        // Indexes 0 to 9 map to fixed types, so 7 gives APP_INFO and 8 gives FLUSH_FRAME. Any
        // other value, negatives included, falls through to REFERRER.
        switch (this.typeIndex) {
            case 0:
                return FrameType.CCPA_DELETION;
            case 1:
                return FrameType.EVENTS_SUMMARY;
            case 2:
                return FrameType.LOCALE;
            case 3:
                return FrameType.NETWORK;
            case 4:
                return FrameType.NUM_ERRORS;
            case 5:
                return FrameType.REPORTING;
            case 6:
                return FrameType.TIMEZONE;
            case 7:
                return FrameType.APP_INFO;
            case 8:
                return FrameType.FLUSH_FRAME;
            case 9:
                return FrameType.PREVIOUS_SUCCESSFUL_REPORT;
            default:
                return FrameType.REFERRER;
        }
    }
}
