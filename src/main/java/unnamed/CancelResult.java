/*
 * Singleton dialog result; the constructor is private, so INSTANCE is the only value and compares
 * by identity.
 */
package unnamed;

/** A media dialog closed with its cancel choice. */
public final class CancelResult extends DialogResult {
    public static final CancelResult INSTANCE = new CancelResult();

    private CancelResult() {
    }
}
