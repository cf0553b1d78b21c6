package app.telemetry;

/**
 * Uploads a report body and keeps the server's answer; its listener is told the outcome.
 */
public class PayloadUploader extends HttpUploader {
    public AnalyticsReporter.SendListener listener;
    public byte[] body;
    public Object response;
    public PayloadCodec requestCodec = new PayloadCodec(1);
    public PayloadCodec responseCodec = new PayloadCodec(0);

    public PayloadUploader() {
        // The callback keeps a reference to this uploader, so it can report back to it.
        callback = new UploadCallback(this);
    }

    public static final class UploadCallback implements HttpUploader.Callback {
        public final PayloadUploader owner;

        public UploadCallback(PayloadUploader owner) {
            this.owner = owner;
        }
    }
}
