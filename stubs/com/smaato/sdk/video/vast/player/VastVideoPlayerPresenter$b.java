/* Stand-in for com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b (not served): an inner listener of the presenter, by its binary name */
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter$b {
    public final VastVideoPlayerPresenter this$0;

    public VastVideoPlayerPresenter$b(VastVideoPlayerPresenter outer) {
        this$0 = outer;
    }
}
