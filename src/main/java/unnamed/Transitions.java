/*
 * Singleton default value; the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/**
 * The object a composition local defaults to in CompositionLocalKey kind 25 (no member of it is
 * read).
 */
public final class Transitions {
    public static final Transitions INSTANCE = new Transitions();

    private Transitions() {
    }
}
