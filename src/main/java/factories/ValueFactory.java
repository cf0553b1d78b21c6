/*
 * Injector factory whose get returns the very object passed to its constructor, so every lookup
 * shares that one instance; the injector argument is ignored.
 */
package factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Hands out the value it was built with.
 */
public final class ValueFactory implements ClassFactory {
    public final Object value;
    /**
     * Stored at construction; get does not depend on it.
     */
    public final int kind;

    public ValueFactory(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        return value;
    }
}
