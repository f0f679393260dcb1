/*
 * Two out-of-line throwers with the same effect: each always throws an IllegalArgumentException
 * carrying the message and never returns normally.
 */
package unnamed;

/**
 * Compose's out-of-line argument checks (InlineClassHelper): throw IllegalArgumentException with
 * the given message.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
