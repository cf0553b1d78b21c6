/* Stand-in for com.smaato.sdk.image.ad.ImageAdInteractor (not served): the interactor of an image ad */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;

/** The interactor of an image ad: h is told of impressions, i is the ad, j reports its failed beacons, k says how impressions count. */
public class ImageAdInteractor extends AdInteractor<ImageAdObject> {
    public Callback h;
    public ImageAdObject i;
    public BeaconTrackerAdQualityViolationUtils j;
    public ImpressionCountingType k = ImpressionCountingType.STANDARD;

    public ImageAdInteractor(ImageAdObject ad, BeaconTrackerAdQualityViolationUtils violations) {
        adObject = ad;
        i = ad;
        j = violations;
    }

    /** Told when the ad's impression is triggered. */
    public interface Callback {
        void onImpressionTriggered();
    }
}
