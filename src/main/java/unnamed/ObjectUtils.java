/*
 * Compares two references without throwing on null.
 */
package unnamed;

/**
 * Null-safe object helpers.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean equal(Object first, Object second) {
        // first's equals decides when first is set, so a one-sided equals is taken as it stands.
        return first == null ? second == null : first.equals(second);
    }
}
