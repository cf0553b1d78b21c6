package app.telemetry;

/**
 * Drops the sent reports from the pending ones.
 */
public final class ReportCleanupTask extends Task {
    public final AnalyticsReporter reporter;

    public ReportCleanupTask(AnalyticsReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        // Removing through keySet deletes the whole entries. Sent ids not in pending are ignored,
        // and sent itself is left as it is.
        reporter.pending.keySet().removeAll(reporter.sent);
    }
}
