package unnamed;

/**
 * Compose's precondition helpers: b(message) = throwIllegalArgumentException.
 */
public final class ka2 {
    private ka2() {
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
