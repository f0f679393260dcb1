/*
 * asUnchecked and asThrowable never return normally: the generic sneakyThrow casts the throwable
 * to an unchecked type parameter that erasure leaves unchecked, so a checked exception escapes
 * without a throws clause.
 */
package unnamed;

/**
 * Throw helpers the classes of this package call: an index-out-of-bounds failure with a message, and a
 * rethrow of any Throwable from a method that declares none (the throwable is thrown as it is, not
 * wrapped; the declared return type only lets callers write "throw ErrorUtils.asUnchecked(t)").
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static RuntimeException asUnchecked(Object throwable) {
        // A non-Throwable argument fails the cast with ClassCastException before anything is
        // thrown; a null argument makes the throw raise a NullPointerException.
        return ErrorUtils.<RuntimeException>sneakyThrow((Throwable) throwable);
    }

    public static RuntimeException asThrowable(Object throwable) {
        return asUnchecked(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
