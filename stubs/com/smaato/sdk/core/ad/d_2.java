/* Stand-in for com.smaato.sdk.core.ad.d_2 (not served): an SDK callback that hands a value to a target (minified name) */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Consumer;

/** Keeps its owner, kind and value, and the target it was handed to. */
public class d_2 implements Consumer {
    public final Object owner;
    public final int kind;
    public final Object value;
    public Object target;

    public d_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    public void accept(Object target) {
        this.target = target;
    }
}
