/*
 * Tracks analytics reports by id: pending maps ids to report data awaiting upload, and sent and
 * failed list the ids whose upload ended each way. Outcomes arrive as Task objects handed to post,
 * which runs them at once on the caller's thread. post logs any Exception under the tag instead of
 * throwing it. The map and lists are plain collections with no locking here.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the reports waiting to be sent and records how each upload ended. Posted tasks run at
 * once, in order.
 */
public final class AnalyticsReporter {
    public final String tag;
    public final Map<String, Object> pending = new HashMap<>();
    /**
     * Ids are appended in the order their tasks run and never removed, so a report sent twice
     * appears twice.
     */
    public final List<String> sent = new ArrayList<>();
    public final List<String> failed = new ArrayList<>();

    public AnalyticsReporter(String tag) {
        this.tag = tag;
    }

    public void post(Task task) {
        try {
            // Runs synchronously; when a task throws, whatever it changed before the throw stays
            // changed.
            task.run();
        } catch (Exception e) {
            // Only Exception is caught, so an Error still reaches the caller of post.
            AppConfig.log(android.util.Log.ERROR, tag + ": " + e);
        }
    }

    /**
     * Static, so it needs no reporter; the response is only logged, at DEBUG.
     */
    public static void handleResponse(String response) {
        AppConfig.log(android.util.Log.DEBUG, "Analytics response: " + response);
    }

    /** The upload of one report. */
    public static final class SendListener {
        public final AnalyticsReporter reporter;
        public final String reportId;
        public final String url;
        public final Object reportData;

        public SendListener(AnalyticsReporter reporter, String reportId, String url, Object reportData) {
            this.reporter = reporter;
            this.reportId = reportId;
            this.url = url;
            this.reportData = reportData;
        }

        /** Logs a server's error answer. */
        public static final class ErrorResponseTask extends Task {
            public final SendListener listener;
            /**
             * The HTTP status of the error answer, logged together with the body and the report
             * id.
             */
            public final int code;
            public final String response;

            public ErrorResponseTask(SendListener listener, int code, String response) {
                this.listener = listener;
                this.code = code;
                this.response = response;
            }

            @Override
            public void run() {
                // Only logs at WARN and touches neither sent nor failed, so an error answer alone
                // leaves the report's recorded state as it was.
                AppConfig.log(android.util.Log.WARN, "Report " + listener.reportId + " answered " + code + ": " + response);
            }
        }
    }

    /** Records a report as sent. */
    public static final class ReportSentTask extends Task {
        public final AnalyticsReporter reporter;
        public final int code;
        public final String reportId;
        public final Object reportData;

        public ReportSentTask(AnalyticsReporter reporter, int code, String reportId, Object reportData) {
            this.reporter = reporter;
            this.code = code;
            this.reportId = reportId;
            this.reportData = reportData;
        }

        @Override
        public void run() {
            // Only the id is appended, so the same id can appear in both sent and failed if both
            // tasks are posted for it.
            reporter.sent.add(reportId);
        }
    }

    /** Records a report as failed; it stays pending for another try. */
    public static final class ReportFailedTask extends Task {
        public final AnalyticsReporter reporter;
        public final String reportId;

        public ReportFailedTask(AnalyticsReporter reporter, String reportId) {
            this.reporter = reporter;
            this.reportId = reportId;
        }

        @Override
        public void run() {
            // Appends even when the id is already listed, so a report that fails twice appears
            // twice.
            reporter.failed.add(reportId);
        }
    }
}
