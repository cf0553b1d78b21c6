package app.telemetry;

import java.util.Map;

/**
 * The identifiers known now, and whether reporting them is enabled.
 */
public final class IdentifierEvent {
    public boolean enabled;
    /**
     * Both fields are set directly by whoever builds the event.
     */
    public Map<IdentifierType, String> identifiers;
}
