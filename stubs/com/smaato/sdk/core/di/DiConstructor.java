/* Stand-in for com.smaato.sdk.core.di.DiConstructor (not served): the SDK's injector */
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

/** Builds what its registry holds, each singleton once. */
public class DiConstructor {
    public final DiRegistry registry;
    public final Map<String, Object> made = new HashMap<>();

    public DiConstructor(DiRegistry registry) {
        this.registry = registry;
    }

    public <T> T get(Class<T> type) {
        return get(null, type);
    }

    public <T> T get(String name, Class<T> type) {
        String key = DiRegistry.key(name, type);
        ClassFactory factory = registry.factories.get(key);
        if (factory == null) {
            throw new IllegalStateException("No factory registered for " + key);
        }
        if (!registry.singletons.get(key)) {
            return type.cast(factory.get(this));
        }
        if (!made.containsKey(key)) {
            made.put(key, factory.get(this));
        }
        return type.cast(made.get(key));
    }
}
