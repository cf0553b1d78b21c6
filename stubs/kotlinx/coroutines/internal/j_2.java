/* Stand-in for kotlinx.coroutines.internal.j_2 (not served): a bundled string helper (minified name) */
package kotlinx.coroutines.internal;

public final class j_2 {
    /** The text followed by the value. */
    public static String l(String text, Object value) {
        return text + value;
    }
}
