/*
 * Unchecked exception that wraps a thrown cause under a fixed message saying it came from
 * non-Glide code.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public WrappedRuntimeException(final Throwable ex) {
        super("Unexpected exception thrown by non-Glide code", ex);
    }
}
