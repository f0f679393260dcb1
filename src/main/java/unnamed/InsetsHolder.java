/*
 * viewMap is a WeakHashMap, so a view used as a key does not keep itself alive, and its entry
 * drops out once the view is collected. attachCount starts at zero.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * The window insets holders per view (WindowInsetsHolder's viewMap); InsetsProvider.current reads
 * the composition's holder.
 */
public final class InsetsHolder {
    public static final WeakHashMap viewMap = new WeakHashMap();

    /** The insets listener put on the view by the first attach (MultiActionCallback's default case). */
    public final InsetsAttachListener listener = new InsetsAttachListener();
    /** How many attaches are live; AttachmentHandle kind 6 counts down. */
    public int attachCount;

    private InsetsHolder() {
    }
}
