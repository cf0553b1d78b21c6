/* Stand-in for com.smaato.sdk.core.util.fi.Predicate (not served): the SDK's predicate */
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
