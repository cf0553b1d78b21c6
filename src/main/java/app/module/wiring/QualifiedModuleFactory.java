package app.module.wiring;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * The banner module's part made for a qualifier: it keeps the injector and the qualifier it is
 * looked up with.
 */
public final class QualifiedModuleFactory {
    public final DiConstructor diConstructor;
    public final String qualifier;

    /**
     * Both values are kept as given; nothing is looked up when the object is built.
     */
    public QualifiedModuleFactory(DiConstructor diConstructor, String qualifier) {
        this.diConstructor = diConstructor;
        this.qualifier = qualifier;
    }
}
