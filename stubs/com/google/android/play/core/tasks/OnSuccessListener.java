/* Stand-in for Play Core in-app updates (not served): told of a task's result. */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
