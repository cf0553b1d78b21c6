package app.telemetry;

/**
 * Logs that an upload got its response code.
 */
public final class ProgressReporter {
    public final HttpUploader uploader;

    public ProgressReporter(HttpUploader uploader) {
        this.uploader = uploader;
    }

    public void report() {
        // Reads responseCode and url when called, so call this after the response code has been
        // set.
        AppConfig.log(android.util.Log.DEBUG, "HTTP " + uploader.responseCode + " from " + uploader.url);
    }
}
