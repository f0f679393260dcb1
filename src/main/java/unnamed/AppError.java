/*
 * Unchecked Error that carries a message and, optionally, the throwable that caused it.
 */
package unnamed;

public final class AppError extends Error {
    public AppError(String message) {
        super(message);
    }

    public AppError(String message, Throwable cause) {
        super(message, cause);
    }
}
