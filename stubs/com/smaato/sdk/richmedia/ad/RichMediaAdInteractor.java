/* Stand-in for com.smaato.sdk.richmedia.ad.RichMediaAdInteractor (not served): the interactor of a rich media ad */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;

/** The interactor of a rich media ad (m): adQualityViolationUtils reports its failed beacons, j is told of impressions, l says how they count. */
public class RichMediaAdInteractor extends AdInteractor<RichMediaAdObject> {
    public BeaconTrackerAdQualityViolationUtils adQualityViolationUtils;
    public Callback j;
    public ImpressionCountingType l = ImpressionCountingType.STANDARD;
    public RichMediaAdObject m;

    public RichMediaAdInteractor(RichMediaAdObject ad, BeaconTrackerAdQualityViolationUtils violations) {
        adObject = ad;
        m = ad;
        adQualityViolationUtils = violations;
    }

    /** Told when the ad's impression is triggered. */
    public interface Callback {
        void onImpressionTriggered();
    }
}
