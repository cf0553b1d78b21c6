/*
 * Applies two stored strings to the accepted object according to kind. Kind 0 passes them, in
 * stored order, to a BiConsumer. Any other kind treats the object as a DiRegistry and registers
 * four factories: a video player creator, a system media player state machine factory, and two
 * EventValidator factories.
 */
package callbacks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.vast.player.VideoPlayerCreator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerActionValidatorFactory;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerTransitionValidatorFactory;

import app.ad.wiring.AdServiceClassFactory;
import statemachine.StateMachineFactory;

public final class RegistryConsumer implements Consumer {
    public final int kind;
    public final String first;
    public final String second;

    public RegistryConsumer(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((BiConsumer) obj).accept(this.first, this.second);
                return;
            default: {
                DiRegistry registry = (DiRegistry) obj;
                // The creator factory gets the same two strings, in the same order, that name the
                // two validator registrations below.
                registry.registerFactory(VideoPlayerCreator.class, new AdServiceClassFactory(1, this.first, this.second));
                registry.registerFactory(SystemMediaPlayerStateMachineFactory.class, new StateMachineFactory(21));
                // The two EventValidator registrations differ only by name: first goes with the
                // action validator and second with the transition validator.
                registry.registerFactory(this.first, EventValidator.class, new SystemMediaPlayerActionValidatorFactory());
                registry.registerFactory(this.second, EventValidator.class, new SystemMediaPlayerTransitionValidatorFactory());
                return;
            }
        }
    }
}
