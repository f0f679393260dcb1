/*
 * Static failure helpers: four always throw, three with IllegalStateException and one with
 * IllegalArgumentException, and two test a condition first.
 */
package unnamed;

/** Compose's precondition failures (throwIllegalStateException): fail reports a broken state. */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Never returns normally, so a caller's branch ends at this call.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose's checkPrecondition: a false condition is an illegal state. */
    public static void reportStateError(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose's check failure. */
    public static void reportCheckError(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose's throwIllegalArgumentException (requirePrecondition failed). */
    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A false condition is an illegal argument. */
    public static void checkArgument(String message, boolean condition) {
        // Throws only when condition is false; a true condition returns with no effect.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** index, which must lie in 0 until size. */
    public static int checkElementIndex(int index, int size) {
        // Accepts 0 through size - 1, so index 3 with size 3 fails with "index: 3, size: 3", and
        // size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        // Returns index unchanged, so the check can wrap an index expression inline.
        return index;
    }
}
