/*
 * Static-only bridge that lets Java callers add window-insets padding. The Compose extension
 * chains the padding onto the given modifier and returns the new one.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/**
 * Modifier.windowInsetsPadding(insets).
 */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static Modifier windowInsetsPadding(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
