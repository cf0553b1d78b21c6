package api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.telemetry.AppConfig;
import network.AsyncRequest;

/**
 * A GET of the catalogue (AppConfig.contentUrl); the body goes to the response listener as a
 * String, a failure to the error listener.
 */
public final class AddonRequest {
    public final AsyncRequest.ResponseListener listener;
    public final AsyncRequest.ErrorListener errorListener;

    public AddonRequest(AsyncRequest.ResponseListener listener, AsyncRequest.ErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Fetches the body; runs off the main thread. */
    String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.contentUrl).openConnection();
        // Connecting may take up to 30 s and each read up to 15 s before an IOException is thrown.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(15000);
        try {
            int status = connection.getResponseCode();
            // Any status other than 200 becomes an IOException whose text is "HTTP " and the code,
            // e.g. "HTTP 404".
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8, whatever charset the server names.
                return body.toString("UTF-8");
            }
        } finally {
            // Runs on success and on every failure, so the connection is always released.
            connection.disconnect();
        }
    }
}
