package network;

/**
 * Why a request failed: no connection, or the server's error status.
 */
public final class RequestError {
    public final String message;

    public RequestError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Returns the bare message, which is null when constructed with null.
        return message;
    }
}
