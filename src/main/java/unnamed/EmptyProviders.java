/*
 * Supplies one shared provider whose every call returns null.
 */
package unnamed;

// The provider a deferred source holds until the real one arrives: it provides nothing
public final class EmptyProviders {
    public static final ValueProvider EMPTY = () -> null;

    private EmptyProviders() {
    }
}
