/*
 * Owns a single EventQueue created along with the holder.
 */
package app.telemetry;

public final class EventQueueHolder {
    public final EventQueue queue = new EventQueue();
}
