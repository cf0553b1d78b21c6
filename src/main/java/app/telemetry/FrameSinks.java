package app.telemetry;

/**
 * The receivers frames can be handed to; none is registered in this app.
 */
public final class FrameSinks {
}
