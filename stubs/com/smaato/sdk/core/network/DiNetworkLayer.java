/* Stand-in for com.smaato.sdk.core.network.DiNetworkLayer (not served): the network layer's injector lookup */
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.trackers.BeaconTracker;

public final class DiNetworkLayer {
    public static BeaconTracker getBeaconTrackerFrom(DiConstructor di) {
        return di.get(BeaconTracker.class);
    }
}
