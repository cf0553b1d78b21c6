/* Stand-in for com.smaato.sdk.core.network.trackers.BeaconTracker (not served): sends beacon requests */
package com.smaato.sdk.core.network.trackers;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;
import java.util.List;

/** Keeps the beacon urls it was asked to send; sends none, so none fails. */
public class BeaconTracker {
    public final List<String> sent = new ArrayList<>();

    public void trackBeaconUrls(List<String> urls, Consumer<Exception> onError) {
        sent.addAll(urls);
    }
}
