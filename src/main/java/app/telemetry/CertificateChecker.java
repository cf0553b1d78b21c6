package app.telemetry;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;

/**
 * Refuses a secure connection whose server certificates are missing or out of date.
 */
public final class CertificateChecker {
    /**
     * Call this after the connection is established, because getServerCertificates throws
     * IllegalStateException before that.
     */
    public static void check(HttpsURLConnection connection) throws Exception {
        Certificate[] certificates = connection.getServerCertificates();
        // An empty chain is refused outright; otherwise the loop below would pass without checking
        // anything.
        if (certificates.length == 0) {
            throw new java.security.cert.CertificateException("No server certificate");
        }
        // Each certificate is cast to X509Certificate, so any other type fails with
        // ClassCastException. checkValidity throws CertificateExpiredException or
        // CertificateNotYetValidException.
        for (Certificate certificate : certificates) {
            ((X509Certificate) certificate).checkValidity();
        }
    }
}
