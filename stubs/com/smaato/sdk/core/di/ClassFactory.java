/* Stand-in for com.smaato.sdk.core.di.ClassFactory (not served): builds one type for the SDK's injector */
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor di);
}
