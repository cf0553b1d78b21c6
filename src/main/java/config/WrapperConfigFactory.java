/*
 * Injector factory whose get returns a new WrapperResolverConfig from its no-argument constructor
 * on every call, ignoring the injector it is given.
 */
package config;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.config.WrapperResolverConfig;

/**
 * Builds the VAST wrapper resolution settings.
 */
public final class WrapperConfigFactory implements ClassFactory {
    /**
     * Stored at construction; get builds the same type whatever its value.
     */
    public final int kind;

    public WrapperConfigFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        return new WrapperResolverConfig();
    }
}
