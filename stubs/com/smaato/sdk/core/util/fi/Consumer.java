/* Stand-in for com.smaato.sdk.core.util.fi.Consumer (not served): a callback taking one value */
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
