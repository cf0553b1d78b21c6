/* Stand-in for com.smaato.sdk.core.di.AdLoaderProviderFunction (not served): makes ad loaders */
package com.smaato.sdk.core.di;

public interface AdLoaderProviderFunction {
}
