package app.telemetry;

/**
 * Runs the session's step through its handler.
 */
public final class SessionManager {
    public Handler handler;

    public interface Handler {
        /**
         * May throw; the caller deals with the failure.
         */
        void handle() throws Exception;
    }
}
