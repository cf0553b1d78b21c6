/* Stand-in for com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory (not served): makes the player state machine */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.model.VastScenario;

public class VastVideoPlayerStateMachineFactory {
    public StateMachine<VideoPlayerEvent, VideoPlayerState> create(VastScenario scenario) {
        return new StateMachine<>();
    }
}
