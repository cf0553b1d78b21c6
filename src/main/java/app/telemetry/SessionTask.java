/*
 * Task that, when run, calls the session manager's handler and lets any exception reach the
 * runner.
 */
package app.telemetry;

public final class SessionTask extends Task {
    public final SessionManager session;

    public SessionTask(SessionManager sessionManager) {
        session = sessionManager;
    }

    @Override
    public final void run() throws Exception {
        session.handler.handle();
    }

}
