/* Stand-in for com.smaato.sdk.core.util.fi.BiConsumer (not served): the SDK's two-argument consumer */
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
