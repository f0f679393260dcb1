/*
 * A WeakHashMap holds its keys weakly, so an entry vanishes once nothing else holds its key.
 */
package unnamed;

import java.util.WeakHashMap;

/** The window-insets holders by host view (WindowInsetsHolder.viewMap). */
public final class Registry {
    public static final WeakHashMap<Object, InsetsHolderRef> views = new WeakHashMap<>();

    private Registry() {
    }
}
