/* Stand-in for com.smaato.sdk.video.vast.player.system.SystemMediaPlayerTransitionValidatorFactory (not served): makes the system media player's transition validator */
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.EventValidator;

public class SystemMediaPlayerTransitionValidatorFactory implements ClassFactory<EventValidator> {
    public EventValidator get(DiConstructor di) {
        return new EventValidator() { };
    }
}
