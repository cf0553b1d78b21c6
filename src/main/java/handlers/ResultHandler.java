/*
 * Wraps a consumer, and the static deliver hands a result straight to it on the calling thread.
 * The handler passed to deliver must not be null.
 */
package handlers;

import com.smaato.sdk.core.util.fi.Consumer;

/** Hands each result to its receiver. */
public class ResultHandler<T> {
    public final Consumer<T> receiver;

    public ResultHandler(Consumer<T> receiver) {
        this.receiver = receiver;
    }

    public static <T> void deliver(ResultHandler<T> handler, T result) {
        handler.receiver.accept(result);
    }
}
