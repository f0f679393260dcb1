/*
 * Holds Compose's Composer.Empty sentinel as a constant, read once when the class loads, for
 * identity checks against slot values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer's companion values: Empty marks a slot that holds nothing yet.
 */
public final class ComposerCompanion {
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
