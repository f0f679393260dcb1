/*
 * A stateless singleton: the private constructor allows no other instance, so comparing against
 * INSTANCE is enough.
 */
package unnamed;

/** A media dialog closed with its confirm choice. */
public final class ConfirmResult extends DialogResult {
    public static final ConfirmResult INSTANCE = new ConfirmResult();

    private ConfirmResult() {
    }
}
