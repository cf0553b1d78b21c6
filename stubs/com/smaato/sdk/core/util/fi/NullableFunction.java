/* Stand-in for com.smaato.sdk.core.util.fi.NullableFunction (not served): the SDK's function that may answer null */
package com.smaato.sdk.core.util.fi;

public interface NullableFunction<T, R> {
    R apply(T input);
}
