package unnamed;

import java.util.WeakHashMap;

/**
 * The window insets holders per view (WindowInsetsHolder's viewMap); InsetsProvider.current reads
 * the composition's holder.
 */
public final class InsetsHolder {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private InsetsHolder() {
    }
}
