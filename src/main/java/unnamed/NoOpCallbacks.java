/*
 * Shared single instance of Pen that adds no members of its own.
 */
package unnamed;

public final class NoOpCallbacks extends Pen {
    public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();
}
