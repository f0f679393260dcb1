/*
 * Static-only wrapper that returns an ARGB colour with its alpha byte replaced.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * The colour-with-alpha helper the shadow painter calls (androidx.core's ColorUtils.setAlphaComponent):
 * the colour with its alpha byte replaced.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int withAlpha(int color, int alpha) {
        // ColorUtils throws IllegalArgumentException when alpha is outside 0..255.
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
