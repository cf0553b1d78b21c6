/* Stand-in for com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory (not served): makes the system media player's state machine */
package com.smaato.sdk.video.vast.player.system;

public class SystemMediaPlayerStateMachineFactory {
}
