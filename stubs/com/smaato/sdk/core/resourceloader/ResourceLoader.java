/* Stand-in for com.smaato.sdk.core.resourceloader.ResourceLoader (not served): loads an ad's resources */
package com.smaato.sdk.core.resourceloader;

public class ResourceLoader<I, O> {
}
