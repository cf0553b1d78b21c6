/*
 * Fills a fresh ActivityManager.MemoryInfo from the system's activity service and returns it, so
 * each call gives a new snapshot of the memory figures.
 */
package app.telemetry;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The device's memory figures.
 */
public final class MemoryInfoProvider {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }
}
