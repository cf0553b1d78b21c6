/* Stand-in for com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter (not served): the VAST video player presenter */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import java.lang.ref.WeakReference;

public class VastVideoPlayerPresenter {
    public final Logger a;
    public final VastVideoPlayerModel b;
    public final VastElementPresenter c;
    public final VastElementPresenter d;
    public final VideoPlaybackController e;
    public final StateMachine<VideoPlayerEvent, VideoPlayerState> f;
    public WeakReference<VastVideoPlayerView> g = new WeakReference<>(null);

    public VastVideoPlayerPresenter(Logger logger, VastVideoPlayerModel model, VastElementPresenter companion, VastElementPresenter icon,
                                    VideoPlaybackController playerPresenter, StateMachine<VideoPlayerEvent, VideoPlayerState> stateMachine) {
        a = logger;
        b = model;
        c = companion;
        d = icon;
        e = playerPresenter;
        f = stateMachine;
    }
}
