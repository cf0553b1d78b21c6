/*
 * Carries one boolean into one of three actions on the received object. Case 0 builds a reactive
 * Flow for a BannerViewLoader and subscribes to it on the main scheduler, case 1 enables or
 * disables a View, and the default case hands a VideoPlayerView and the flag to the UI thread.
 */
package com.smaato.sdk.banner.widget;

import android.view.View;

import com.applovin.exoplayer2.b.a0;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import java.util.concurrent.atomic.AtomicReference;

// Runs one of several flag-driven actions, selected by caseId.
public final class BannerViewConsumer implements Consumer {
    public final int caseId;
    public final boolean flag;

    public BannerViewConsumer(boolean flag, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                BannerViewLoader bannerViewLoader = (BannerViewLoader) obj;
                Flow flow;
                // When the flag is set, the flow starts from the loader's pending-request holder
                // and continues through a FlowFunction with case 17; when it is clear, an empty
                // flow is used instead.
                if (flag) {
                    AtomicReference<Runnable> pendingRequest = bannerViewLoader.pendingRequest;
                    flow = Flow.maybe(new com.google.firebase.heartbeatinfo.b_2(pendingRequest, 1)).flatMap(new flows.FlowFunction(17));
                } else {
                    flow = Flow.empty();
                }
                // Both branches are subscribed on the main scheduler, so the false case still
                // subscribes, just to a flow with no items.
                flow.subscribeOn(bannerViewLoader.schedulersProvider.main()).subscribe();
                return;
            }
            case 1: {
                View view = (View) obj;
                // True enables the view and false disables it.
                view.setEnabled(flag);
                return;
            }
            default: {
                VideoPlayerView videoPlayerView = (VideoPlayerView) obj;
                // The player and flag are wrapped in an a0 task and handed to Threads.runOnUi, so
                // the work runs on the UI thread whatever thread calls accept.
                Threads.runOnUi(new a0(2, videoPlayerView, flag));
                return;
            }
        }
    }
}
