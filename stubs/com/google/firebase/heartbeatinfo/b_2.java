/* Stand-in for com.google.firebase.heartbeatinfo.b_2 (not served): a minified callable reading a reference */
package com.google.firebase.heartbeatinfo;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/** Answers what the reference holds now. */
public final class b_2 implements Callable<Object> {
    public final AtomicReference<?> reference;
    public final int kind;

    public b_2(AtomicReference<?> reference, int kind) {
        this.reference = reference;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return reference.get();
    }
}
