/*
 * Holds a native-ad tracker's type and URL as a value object: it rejects nulls at construction and
 * bases equality, hashing and text form on both fields.
 */
package com.smaato.sdk.nativead;


public final class ImmutableNativeAdTracker extends NativeAdTracker {
    public final NativeAdTracker.Type type;
    public final String url;

    public ImmutableNativeAdTracker(NativeAdTracker.Type type, String url) {
        // Both null checks run in the constructor, so equals, hashCode and toString can use the
        // fields without checking them again.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any NativeAdTracker qualifies and is compared through its accessors, so another subclass
        // with the same type and url is equal; a null o fails instanceof and gives false.
        if (o instanceof NativeAdTracker) {
            NativeAdTracker tracker = (NativeAdTracker) o;
            return type.equals(tracker.type()) && url.equals(tracker.url());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the type's hash with the constant and multiplier before XORing in the url's hash,
        // so equal type and url always give equal hashes, as equals requires.
        return (type.hashCode() ^ 0xf4243) * 1000003 ^ url.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NativeAdTracker{type=").append(type).append(", url=").append(url).append("}").toString();
    }

    @Override
    public final NativeAdTracker.Type type() {
        return type;
    }

    @Override
    public final String url() {
        return url;
    }
}
