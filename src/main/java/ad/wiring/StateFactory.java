/*
 * Each get call builds a new StateMachine with no arguments; kind is stored but never read, so
 * every kind yields the same.
 */
package ad.wiring;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.StateMachine;

/**
 * Builds the banner mediation module's state machine.
 */
public final class StateFactory implements ClassFactory {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        return new StateMachine();
    }
}
