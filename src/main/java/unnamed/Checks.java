/*
 * Static argument and state checks for the package. Most forward to Kotlin's Intrinsics, while
 * checkState, checkElementIndex and throwIllegalArgument build their exceptions directly. Each
 * check either returns normally or throws, and none keeps state, so they can be called from any
 * thread in any order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The argument and state checks the classes of this package call (Kotlin's Intrinsics, Guava's and
 * AndroidX's Preconditions) in the argument order its callers use.
 */
public final class Checks {
    private Checks() {
    }

    /** Fails with IllegalStateException (message may be null) when condition is false. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw message == null ? new IllegalStateException() : new IllegalStateException(message);
        }
    }

    /**
     * Null-safe equality through Intrinsics: two nulls are equal, one null is not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A non-null parameter check (NullPointerException naming the parameter). */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Same check as checkParameter (another caller's name for it). */
    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Same check as checkParameter (Kotlin's own name for it). */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Fails with IndexOutOfBoundsException unless 0 <= index < size; gives index. */
    public static int checkElementIndex(int index, int size) {
        // Size is an exclusive bound. With size 3, indexes 0 to 2 pass and 3 or -1 throw, and a
        // size of 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
