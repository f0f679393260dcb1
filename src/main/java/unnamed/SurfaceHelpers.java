/*
 * Builds the Compose drawing pieces for a Material-style surface: a colour function, and a
 * modifier chain that clips, optionally adds a border, then fills the area. Every step uses the
 * rectangle shape. The colour function returns its input for any elevation. The chain's order is
 * fixed, so a change of order changes what is drawn and where.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The parts of Material3's Surface that ContentLambda calls. */
public final class SurfaceHelpers {
    private SurfaceHelpers() {
    }

    /**
     * The surface colour at an elevation. Material3 tints only the theme's surface colour; any
     * other colour is used as it is.
     */
    public static long elevatedColor(long color, float elevation, Composer composer) {
        return color;
    }

    /**
     * Modifier.surface: clip to the shape, the border if any, then the background colour. The app's
     * ShapeFactory outlines are not Compose shapes, so the surface is drawn as a rectangle; the
     * shadow elevation is not drawn.
     */
    public static Modifier surfaceModifier(Modifier modifier, ShapeFactory shape, long color, BorderSpec border, float shadowElevationPx) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        // The clip comes first, so the border and background added after it are bounded by the
        // same rectangle; each modifier wraps the ones that follow it in the chain.
        Modifier result = ClipKt.clip(modifier, rectangle);
        if (border != null) {
            // With a null border the chain is just the clip followed by the background.
            result = BorderKt.border(result, border.stroke, rectangle);
        }
        return QrScannerComposables.background(result, color, rectangle);
    }
}
