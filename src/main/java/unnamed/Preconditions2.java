/*
 * Null check that returns its argument, so it can be used inside an expression.
 */
package unnamed;

/** Argument checks (Dagger's Preconditions): a null value fails with NullPointerException. */
public abstract class Preconditions2 {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
