/* Stand-in for com.smaato.sdk.core.util.collections.Lists (not served): list helpers */
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Predicate;

public final class Lists {
    /** Whether any item passes the test. */
    public static <T> boolean any(Iterable<T> items, Predicate<? super T> test) {
        for (T item : items) {
            if (test.test(item)) {
                return true;
            }
        }
        return false;
    }
}
