/* Stand-in for com.smaato.sdk.video.vast.player.system.SystemMediaPlayerCreator (not served): makes system media players */
package com.smaato.sdk.video.vast.player.system;

import android.app.Application;

import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.vast.player.VideoPlayerCreator;

/** Holds what it makes players from: the application, the state machine maker and the two validators. */
public class SystemMediaPlayerCreator implements VideoPlayerCreator {
    public final Application application;
    public final SystemMediaPlayerStateMachineFactory stateMachineFactory;
    public final EventValidator actionValidator;
    public final EventValidator transitionValidator;

    public SystemMediaPlayerCreator(Application application, SystemMediaPlayerStateMachineFactory stateMachineFactory,
            EventValidator actionValidator, EventValidator transitionValidator) {
        this.application = application;
        this.stateMachineFactory = stateMachineFactory;
        this.actionValidator = actionValidator;
        this.transitionValidator = transitionValidator;
    }
}
