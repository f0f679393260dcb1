/*
 * Has only static members; its single method never returns normally, so callers can use it where
 * an index check fails.
 */
package unnamed;

/**
 * androidx.collection's out-of-line index check (RuntimeHelpers.throwIndexOutOfBoundsException):
 * throws IndexOutOfBoundsException with the given message.
 */
public final class ExceptionHelpers {
    private ExceptionHelpers() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
