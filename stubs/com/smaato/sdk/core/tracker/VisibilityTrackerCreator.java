/* Stand-in for com.smaato.sdk.core.tracker.VisibilityTrackerCreator (not served): makes visibility trackers */
package com.smaato.sdk.core.tracker;

import android.view.View;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;

/** Makes visibility trackers; keeps the thresholds and module name it was built with. */
public class VisibilityTrackerCreator {
    public Logger logger;
    public double visibilityRatio;
    public long visibilityTimeMillis;
    public AppBackgroundDetector appBackgroundDetector;
    public String moduleName;

    public VisibilityTrackerCreator(Logger logger, double visibilityRatio, long visibilityTimeMillis,
            AppBackgroundDetector appBackgroundDetector, String moduleName) {
        this.logger = logger;
        this.visibilityRatio = visibilityRatio;
        this.visibilityTimeMillis = visibilityTimeMillis;
        this.appBackgroundDetector = appBackgroundDetector;
        this.moduleName = moduleName;
    }

    public VisibilityTracker createTracker(View view, VisibilityTrackerListener listener, ImpressionCountingType type) {
        return new VisibilityTracker(view, listener, visibilityRatio, visibilityTimeMillis, type);
    }
}
