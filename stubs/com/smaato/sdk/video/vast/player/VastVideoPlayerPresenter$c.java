/* Stand-in for com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$c (not served): an inner listener of the presenter, by its binary name */
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter$c {
    public final VastVideoPlayerPresenter this$0;

    public VastVideoPlayerPresenter$c(VastVideoPlayerPresenter outer) {
        this$0 = outer;
    }
}
