/* Stand-in for com.smaato.sdk.core.tracker.VisibilityTracker (not served): a view visibility tracker */
package com.smaato.sdk.core.tracker;

import android.view.View;

import com.smaato.sdk.core.FormatType;
import com.smaato.sdk.core.api.ImpressionCountingType;

import java.lang.ref.WeakReference;

/**
 * Tracks one view (a) for its listener until destroyed: c is the share of the view to be seen, d the time in ms,
 * e the ad's format, f how impressions count. Each check keeps its state in scheduled; the host runs the next one.
 */
public class VisibilityTracker {
    public final VisibilityTrackerListener listener;
    public final WeakReference<View> a;
    public final double c;
    public final long d;
    public FormatType e = FormatType.DISPLAY;
    public final ImpressionCountingType f;
    public b_2 scheduled;
    public boolean destroyed;

    public VisibilityTracker(View view, VisibilityTrackerListener listener, double ratio, long millis,
            ImpressionCountingType countingType) {
        this.a = new WeakReference<>(view);
        this.listener = listener;
        this.c = ratio;
        this.d = millis;
        this.f = countingType;
    }

    /** Schedules the next check with its state. */
    public void a(b_2 state) {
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
