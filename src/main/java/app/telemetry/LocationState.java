package app.telemetry;

import android.location.Location;

/**
 * Whether location is enabled and permitted, and the last location.
 */
public final class LocationState {
    public final boolean enabled;
    public final boolean permitted;
    public final Location location;

    /**
     * location may be null when there is no fix or location is not allowed.
     */
    public LocationState(boolean enabled, boolean permitted, Location location) {
        this.enabled = enabled;
        this.permitted = permitted;
        this.location = location;
    }
}
