/*
 * Thin Java entry points that delegate to Kotlin's Intrinsics.
 */
package unnamed;

/**
 * Kotlin's equality, comparison and null checks as Java calls them.
 */
public final class ValueChecks {

    private ValueChecks() {
    }

    /**
     * Null-safe: two nulls are equal, otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Returns only -1, 0 or 1.
     */
    public static int compareInts(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    // Throws NullPointerException for null.
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
