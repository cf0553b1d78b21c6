/* Stand-in for com.smaato.sdk.core.util.fi.Function (not served): the SDK's function */
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T input);
}
