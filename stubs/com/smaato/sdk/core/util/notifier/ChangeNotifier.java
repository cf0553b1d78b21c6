/* Stand-in for com.smaato.sdk.core.util.notifier.ChangeNotifier (not served): tells listeners of a value's changes */
package com.smaato.sdk.core.util.notifier;

public interface ChangeNotifier<T> {
    /** Told of each new value. */
    interface Listener<T> {
        void onNextValue(T value);
    }
}
