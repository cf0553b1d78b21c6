/* Stand-in for com.smaato.sdk.core.resourceloader.ResourceLoader (not served): loads an ad's resources */
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;

/** Loads a resource from its store (c) or over HTTP (b), turned into its final form by d; a logs. */
public class ResourceLoader<I, O> {
    public Logger a;
    public HttpClient b;
    public PersistingStrategy c;
    public ResourceTransformer d;

    /** The stored resource for a url, or null. */
    public interface PersistingStrategy {
        Object get(String url) throws PersistingStrategyException;
    }

    /** Turns a loaded resource into its final form. */
    public interface ResourceTransformer {
        Object transform(Object resource);
    }

    /** Told how loading went. */
    public interface Listener<O> {
        void onResourceLoaded(O resource);

        void onFailure(ResourceLoaderException error);
    }

    /** Why loading failed. */
    public enum Error { IO_ERROR, RESOURCE_EXPIRED }
}
