/*
 * Draws a painter as an image in composition, with no content description and every other Image
 * option left at its default.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Draws a decorative image (no content description) at its intrinsic size with Image's defaults.
 */
public final class IconImage {
    private IconImage() {
    }

    /**
     * Must run inside composition, with the current composer passed in.
     */
    public static void draw(Painter painter, Composer composer) {
        // 48: the null content description is static; 124: modifier, alignment, content scale,
        // alpha and colour filter take Image's defaults.
        ImageKt.Image(painter, null, null, null, null, 0.0f, null, composer, 48, 124);
    }
}
