package corefactories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;

/**
 * Builds the core types registered with it; kind 23 is the orientation watcher.
 */
public final class CoreClassFactory implements ClassFactory {
    public final int kind;

    public CoreClassFactory(int kind) {
        this.kind = kind;
    }

    /**
     * kind is not read here; each call returns a new watcher.
     */
    @Override
    public final Object get(DiConstructor di) {
        return new OrientationChangeWatcher();
    }
}
