/*
 * A named option that holds a value and an Updater which feeds the option into a MessageDigest.
 * Equality and hash use only the key, so two Options with the same key but different values are
 * equal. create() builds one whose updater does nothing.
 */
package app.option;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    // Updater that leaves the digest untouched
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public final void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        }
    };
    public final T value;
    public final String key;
    public final Updater<T> encoder;

    /**
     * Being volatile, a value written by one thread is seen by others.
     */
    public volatile byte[] keyBytes;

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public Option(String str, T t, Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so either one throws.
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            this.value = t;
            this.encoder = updater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    /**
     * Takes the value first and the key second, the reverse of the constructor's order.
     */
    public static Option create(Object obj, String str) {
        return new Option<Object>(str, obj, EMPTY_UPDATER);
    }
}
