/*
 * Caches Composer.Empty in a static constant for Java code.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The slot table's marker for a slot that holds nothing yet (Composer.Empty).
 */
public final class SlotMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private SlotMarkers() {
    }
}
