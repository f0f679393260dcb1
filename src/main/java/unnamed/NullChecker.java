/*
 * Tells the failure case of a result value apart from the rest.
 */
package unnamed;

/**
 * Reads the outcome of a result value made by ResultUtils.
 */
public final class NullChecker {

    private NullChecker() {
    }

    /**
     * The exception of a failed result, or null for a successful one.
     */
    public static Throwable exceptionOrNull(Object result) {
        // Only a FailureResult2 counts as failed. Any other value, null included, gives null.
        if (result instanceof FailureResult2) {
            return ((FailureResult2) result).exception;
        }
        return null;
    }
}
