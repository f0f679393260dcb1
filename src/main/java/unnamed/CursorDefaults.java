/*
 * Holds one shared CursorState named "default" for callers to reuse.
 */
package unnamed;

/** The default cursor-reading state of the row mappers. */
public final class CursorDefaults {
    private CursorDefaults() {
    }

    public static final CursorState STATE = new CursorState("default");
}
