/*
 * fail always throws, so code after a call to it never runs.
 */
package unnamed;

// Failure of a require() check
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
