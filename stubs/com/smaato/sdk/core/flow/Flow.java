/* Stand-in for com.smaato.sdk.core.flow.Flow (not served): the SDK's small reactive stream */
package com.smaato.sdk.core.flow;

import com.smaato.sdk.core.util.fi.Function;

import java.util.concurrent.Callable;

/** A stream of at most one value, made when subscribed; the stand-in runs it at once on the calling thread. */
public abstract class Flow<T> {
    public Object scheduler;

    /** The value, or null when there is none. */
    protected abstract T produce() throws Exception;

    public static <T> Flow<T> maybe(Callable<? extends T> source) {
        return new Flow<T>() {
            protected T produce() throws Exception {
                return source.call();
            }
        };
    }

    public static <T> Flow<T> empty() {
        return new Flow<T>() {
            protected T produce() {
                return null;
            }
        };
    }

    public <U> Flow<U> flatMap(Function<? super T, ? extends Flow<? extends U>> step) {
        Flow<T> upstream = this;
        return new Flow<U>() {
            protected U produce() throws Exception {
                T value = upstream.produce();
                return value == null ? null : step.apply(value).produce();
            }
        };
    }

    /** Names where the work would run; the stand-in keeps it only. */
    public Flow<T> subscribeOn(Object scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public void subscribe() {
        try {
            produce();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
