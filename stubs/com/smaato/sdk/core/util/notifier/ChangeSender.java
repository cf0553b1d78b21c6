/* Stand-in for com.smaato.sdk.core.util.notifier.ChangeSender (not served): sends a value's changes */
package com.smaato.sdk.core.util.notifier;

/** Keeps the last value it was given. */
public class ChangeSender<T> {
    public T value;

    public void newValue(T value) {
        this.value = value;
    }
}
