/*
 * Must be called during composition, because it reads Compose's system-bars WindowInsets through
 * the composer. Each call builds a new wrapper around whatever Compose returns.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The window insets of the current composition that the screens pad themselves with.
 */
public final class InsetsProvider {
    public final WindowInsets systemBars;

    private InsetsProvider(WindowInsets systemBars) {
        this.systemBars = systemBars;
    }

    public static InsetsProvider current(Composer composer) {
        return new InsetsProvider(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0));
    }
}
