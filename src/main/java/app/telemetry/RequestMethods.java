package app.telemetry;

/**
 * HTTP method names of the request modes: 1 HEAD, 2 GET, 3 POST, 4 PUT, 5 DELETE.
 */
public final class RequestMethods {
    private static final String[] NAMES = {"GET", "HEAD", "GET", "POST", "PUT", "DELETE"};

    public static String nameOf(int requestMode) {
        // Index 0 is filler, so each mode indexes its own name. For example, 3 gives "POST"; 0,
        // negative or too-large modes give "GET".
        return requestMode > 0 && requestMode < NAMES.length ? NAMES[requestMode] : "GET";
    }
}
