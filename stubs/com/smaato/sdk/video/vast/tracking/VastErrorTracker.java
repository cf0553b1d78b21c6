/* Stand-in for com.smaato.sdk.video.vast.tracking.VastErrorTracker (not served): the VAST error tracker */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.ArrayList;
import java.util.List;

/** Keeps the error states it tracked. */
public class VastErrorTracker {
    public final List<PlayerState> tracked = new ArrayList<>();

    public void track(PlayerState state) {
        tracked.add(state);
    }
}
