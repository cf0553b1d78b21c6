package app.telemetry;

/**
 * The app version once it has been worked out; guarded by the instance's lock.
 */
public final class VersionHolder {
    private static VersionHolder instance;
    public String version;

    /**
     * Read and write version while holding this instance's lock.
     */
    public static synchronized VersionHolder getInstance() {
        if (instance == null) {
            instance = new VersionHolder();
        }
        return instance;
    }
}
