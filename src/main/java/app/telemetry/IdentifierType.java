package app.telemetry;

/**
 * Kinds of device identifiers.
 */
public enum IdentifierType {
    /**
     * These constant names are the keys of "fl.reported.id".
     */
    AndroidInstallationId, AndroidAdvertisingId
}
