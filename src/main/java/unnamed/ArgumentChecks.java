/*
 * Throws an IllegalArgumentException carrying the given message; keeping the throw out of line
 * keeps the callers' check sites small.
 */
package unnamed;

/**
 * Argument checks as Compose's precondition helpers make them: throwIllegalArgumentException
 * throws an IllegalArgumentException with the message.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
