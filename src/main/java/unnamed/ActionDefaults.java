/*
 * Holds one shared SuspendAction, created at class load, for callers to reuse.
 */
package unnamed;

/** Default gesture actions: IO is the press action that does nothing (Compose's NoPressGesture, SuspendAction kind 4). */
public final class ActionDefaults {
    public static final SuspendAction IO = new SuspendAction(3, null, 4);

    private ActionDefaults() {
    }
}
