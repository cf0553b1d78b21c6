/* Stand-in for com.smaato.sdk.image.ad.ImageAdInteractor (not served): the interactor of an image ad */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;

/** The interactor of an image ad: i is the ad, j reports its failed beacons. */
public class ImageAdInteractor extends AdInteractor<ImageAdObject> {
    public ImageAdObject i;
    public BeaconTrackerAdQualityViolationUtils j;

    public ImageAdInteractor(ImageAdObject ad, BeaconTrackerAdQualityViolationUtils violations) {
        adObject = ad;
        i = ad;
        j = violations;
    }
}
