/* Stand-in for com.smaato.sdk.core.ad.Expiration (not served): when an ad expires */
package com.smaato.sdk.core.ad;

public class Expiration {
    public final long timestamp;

    public Expiration(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > timestamp;
    }
}
