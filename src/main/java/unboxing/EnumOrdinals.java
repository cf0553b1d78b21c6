package unboxing;

/**
 * Enum values kept as their 1-based ordinals.
 */
public final class EnumOrdinals {
    public static boolean matches(int expected, int actual) {
        return expected == actual;
    }

    /** The ordinals 1..n. */
    public static int[] values(int n) {
        // For example, n = 3 gives {1, 2, 3}, and a negative n throws NegativeArraySizeException.
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
