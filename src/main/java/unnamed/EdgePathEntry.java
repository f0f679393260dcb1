/*
 * Base of a shadow-drawing step: subclasses draw with the given matrix, shadow style and width
 * onto the canvas, and shadowMatrix is each entry's own, created once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One shadow-drawing step of a shape's path (Material's ShapePath.ShadowCompatOperation): draws its
 * edge or corner shadow with a shadow style, using its own matrix.
 */
public abstract class EdgePathEntry {
    public final Matrix shadowMatrix = new Matrix();

    public abstract void drawGradientShadow(Matrix matrix, ShadowStyle shadowStyle, int shadowWidth, Canvas canvas);
}
