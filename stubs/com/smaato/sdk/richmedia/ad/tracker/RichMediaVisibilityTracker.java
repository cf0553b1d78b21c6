/* Stand-in for com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker (not served): tracks a rich media ad's visibility */
package com.smaato.sdk.richmedia.ad.tracker;

import android.view.View;

import com.smaato.sdk.core.FormatType;
import com.smaato.sdk.core.api.ImpressionCountingType;

import java.lang.ref.WeakReference;

/**
 * Tracks a rich media ad's view (a) once asked to start, until destroyed: b is the share of the view to be seen,
 * c the time in ms, e the listener, j how impressions count, k the ad's format. Each check keeps its state in
 * scheduled; the host runs the next one.
 */
public class RichMediaVisibilityTracker {
    public WeakReference<View> a = new WeakReference<>(null);
    public double b;
    public long c;
    public VisibilityTrackerListener e;
    public ImpressionCountingType j = ImpressionCountingType.STANDARD;
    public FormatType k = FormatType.DISPLAY;
    public b_2 scheduled;
    public boolean tracking;
    public boolean destroyed;

    public void requestStartTracking() {
        tracking = true;
    }

    /** Schedules the next check with its state. */
    public void b(b_2 state) {
        scheduled = state;
    }

    public void destroy() {
        destroyed = true;
    }

    /** A check's state: a when the last check ran, b whether it saw the view, c the time seen so far. */
    public static class b_2 {
        public long a;
        public boolean b;
        public long c;
    }
}
