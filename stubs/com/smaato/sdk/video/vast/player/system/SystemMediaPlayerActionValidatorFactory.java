/* Stand-in for com.smaato.sdk.video.vast.player.system.SystemMediaPlayerActionValidatorFactory (not served): makes the system media player's action validator */
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.EventValidator;

public class SystemMediaPlayerActionValidatorFactory implements ClassFactory<EventValidator> {
    public EventValidator get(DiConstructor di) {
        return new EventValidator() { };
    }
}
