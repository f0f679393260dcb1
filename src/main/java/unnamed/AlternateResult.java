/*
 * A stateless singleton result, so callers can compare it by identity with INSTANCE.
 */
package unnamed;

/** A media dialog closed with its alternate choice. */
public final class AlternateResult extends DialogResult {
    public static final AlternateResult INSTANCE = new AlternateResult();

    private AlternateResult() {
    }
}
