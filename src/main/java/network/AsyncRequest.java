package network;

/**
 * The callbacks of a request: the body on success, the error otherwise. Both run on the main
 * thread.
 */
public final class AsyncRequest {
    public interface ResponseListener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        /**
         * Runs instead of onResponse, and RequestError carries only a message.
         */
        void onError(RequestError error);
    }
}
