/* Stand-in for com.applovin.exoplayer2.a.s_2 (not served): a minified result consumer of the player creation */
package com.applovin.exoplayer2.a;

import com.smaato.sdk.video.fi.NonNullConsumer;

/** Receives the created player presenter, or the error; keeps the last one. */
public final class s_2 implements NonNullConsumer {
    public Object result;

    @Override
    public void accept(Object value) {
        result = value;
    }
}
