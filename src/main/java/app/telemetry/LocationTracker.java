/*
 * Tracks location settings and returns the newest cached fix over the enabled providers; publish
 * stores a LocationState for others to read. No updates are requested, only last-known fixes are
 * read.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location, when permitted; its refresh task publishes the state.
 */
public final class LocationTracker {
    public final Context context;
    public boolean enabled = true;
    public boolean permitted;
    public Location location;
    public LocationState state;

    public LocationTracker(Context context) {
        this.context = context;
    }

    /** The newest last-known fix of all providers, or null. */
    @SuppressLint("MissingPermission")
    public Location lastKnownLocation() {
        // Nothing is queried unless both flags are set; permitted starts false, so a caller must
        // set it first.
        if (!enabled || !permitted) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            // Keeps the fix with the latest getTime: a network fix at 1000 ms and a gps fix at
            // 2000 ms gives the gps fix, and on equal times the earlier provider wins.
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return newest;
    }

    public void publish(LocationState state) {
        this.state = state;
    }
}
