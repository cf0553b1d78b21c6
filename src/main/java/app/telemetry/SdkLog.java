package app.telemetry;

/**
 * The SDK's verbose log switch; the class is also the log's lock. Verbose logging is off in this
 * app, so a log point writes nothing.
 */
public final class SdkLog {
    /**
     * WARN by default.
     */
    public static int level = android.util.Log.WARN;

    public static void log() {
    }
}
