/* Stand-in for com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils (not served): reports failed beacons */
package com.smaato.sdk.core.network.trackers;

import com.smaato.sdk.core.api.SomaApiContext;

import java.util.ArrayList;
import java.util.List;

/** Keeps each failed beacon report: the ad, the beacon urls and the error. */
public class BeaconTrackerAdQualityViolationUtils {
    public final List<Object[]> reports = new ArrayList<>();

    public void handleAdQualityViolationIfRequired(SomaApiContext context, List<String> urls, Exception error) {
        reports.add(new Object[] {context, urls, error});
    }
}
