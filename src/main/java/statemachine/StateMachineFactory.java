/*
 * Supplies the injector with the system media player's state-machine factory, building a new one
 * on each get call whatever kind it was given.
 */
package statemachine;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;

/**
 * Builds the system media player's state machine maker.
 */
public final class StateMachineFactory implements ClassFactory {
    public final int kind;

    public StateMachineFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        return new SystemMediaPlayerStateMachineFactory();
    }
}
