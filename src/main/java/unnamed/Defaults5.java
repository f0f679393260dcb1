/*
 * Holds one shared ContextKey built with the value 12.
 */
package unnamed;

public final class Defaults5 {
    public static final ContextKey DEFAULT_INSTANCE = new ContextKey(12);
}
