/*
 * Read through the same runtime getter as ComposerCompanion.Empty, once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's "no remembered value yet" marker (Composer.Empty). */
public final class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
