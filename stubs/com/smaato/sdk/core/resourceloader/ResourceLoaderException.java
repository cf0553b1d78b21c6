/* Stand-in for com.smaato.sdk.core.resourceloader.ResourceLoaderException (not served): a failed resource load */
package com.smaato.sdk.core.resourceloader;

/** A failed load and why. */
public class ResourceLoaderException extends Exception {
    public final ResourceLoader.Error error;

    public ResourceLoaderException(ResourceLoader.Error error, Exception cause) {
        super(cause);
        this.error = error;
    }
}
