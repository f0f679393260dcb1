/*
 * A mutable holder with one public field, which stays null until a caller assigns insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * The insets a RecyclerView last received and handed to each of its children (CallbackDispatcher2's
 * last onApplyWindowInsets kind).
 */
public final class RecyclerInsets {
    public WindowInsetsCompat lastInsets;
}
