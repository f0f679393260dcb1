/*
 * Pairs a fixed insets type mask with the latest insets recorded for it; insets starts as null and
 * is set from outside.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** One kind of window insets of a window-insets holder (Compose's AndroidWindowInsets): its type mask and last insets. */
public class ProviderScope {
    public final int type;
    public WindowInsetsCompat insets;

    public ProviderScope(int type) {
        this.type = type;
    }
}
