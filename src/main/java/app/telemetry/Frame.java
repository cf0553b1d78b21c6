package app.telemetry;

/**
 * A unit of analytics data: its time, its JSON payload, its kind and its flags.
 */
public interface Frame {
    /**
     * Implementations supply the time fields, the JSON text, the flags and the kind.
     */
    long getTimestamp();

    long getElapsedRealtime();

    String toJsonString();

    JsonFrame getParent();

    byte getFlags();

    boolean isReportable();

    FrameType getType();
}
