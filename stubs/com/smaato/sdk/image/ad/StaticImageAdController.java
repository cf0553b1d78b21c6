/* Stand-in for com.smaato.sdk.image.ad.StaticImageAdController (not served): the controller of an image ad's view */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.tracker.VisibilityTracker;

import java.util.concurrent.atomic.AtomicReference;

public class StaticImageAdController {
    public final AtomicReference<VisibilityTracker> visibilityTrackerReference = new AtomicReference<>();
}
