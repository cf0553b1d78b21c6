package app.telemetry;

/**
 * A task that sends a request, then handles its response.
 */
public abstract class NetworkTask extends Task {
    public abstract void sendRequest() throws Exception;

    public abstract void onResponseReceived();

    @Override
    public void run() throws Exception {
        // If sendRequest throws, onResponseReceived is skipped and the exception reaches the
        // runner.
        sendRequest();
        onResponseReceived();
    }
}
