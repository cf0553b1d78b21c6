/* Stand-in for Play Core in-app updates (not served): a task that has already finished with its result. */
package com.google.android.play.core.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }

    /**
     * Never calls the listener, unlike Play Core, which calls it when a task fails.
     */
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
