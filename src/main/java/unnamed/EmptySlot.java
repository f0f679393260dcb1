/*
 * Caches Composer's empty marker in a static field once, when the class initializes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The slot table's marker for an empty slot (Composer.Empty).
 */
public final class EmptySlot {
    public static final Object a = Composer.Companion.getEmpty();

    private EmptySlot() {
    }
}
