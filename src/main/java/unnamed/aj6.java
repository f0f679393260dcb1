package unnamed;

/** A checks helper: i = checkState (throws IllegalStateException when the condition is false). */
public final class aj6 {
    private aj6() {
    }

    public static void i(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
