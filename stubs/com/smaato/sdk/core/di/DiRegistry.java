/* Stand-in for com.smaato.sdk.core.di.DiRegistry (not served): the SDK's registry of factories */
package com.smaato.sdk.core.di;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.LinkedHashMap;
import java.util.Map;

/** Factories by name and type; a singleton factory's product is made once. */
public class DiRegistry {
    public final Map<String, ClassFactory> factories = new LinkedHashMap<>();
    public final Map<String, Boolean> singletons = new LinkedHashMap<>();

    public static String key(String name, Class type) {
        return (name == null ? "" : name + ":") + type.getName();
    }

    public static DiRegistry of(Consumer<DiRegistry> registrations) {
        DiRegistry registry = new DiRegistry();
        registrations.accept(registry);
        return registry;
    }

    public <T> void registerFactory(Class<T> type, ClassFactory<? extends T> factory) {
        registerFactory(null, type, factory);
    }

    public <T> void registerFactory(String name, Class<T> type, ClassFactory<? extends T> factory) {
        factories.put(key(name, type), factory);
        singletons.put(key(name, type), false);
    }

    public <T> void registerSingletonFactory(Class<T> type, ClassFactory<? extends T> factory) {
        registerSingletonFactory(null, type, factory);
    }

    public <T> void registerSingletonFactory(String name, Class<T> type, ClassFactory<? extends T> factory) {
        factories.put(key(name, type), factory);
        singletons.put(key(name, type), true);
    }

    public void addFrom(DiRegistry other) {
        factories.putAll(other.factories);
        singletons.putAll(other.singletons);
    }
}
