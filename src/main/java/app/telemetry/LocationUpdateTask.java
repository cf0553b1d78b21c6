/*
 * Refreshes a LocationTracker's cached location from the last known fix, then publishes the
 * tracker's enabled, permitted and location state.
 */
package app.telemetry;

import android.location.Location;

public final class LocationUpdateTask extends Task {
	public final LocationTracker owner;

	public LocationUpdateTask(LocationTracker owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		LocationTracker tracker = owner;
		Location location = tracker.lastKnownLocation();
		// A null fix keeps the previously cached location, which may itself be null.
		if (location != null) {
			tracker.location = location;
		}
		tracker.publish(new LocationState(tracker.enabled, tracker.permitted, tracker.location));
	}
}
