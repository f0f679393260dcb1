/*
 * Rebuilds a Layer's rounded-rectangle outline from a RoundRectSpec. It reuses the Layer's rect
 * and radii array and appends the shape to the Layer's path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public interface TextRef {
    static void updateRoundRect(TextRef textRef, RoundRectSpec spec) {
        // The TextRef passed in must be a Layer; rect and radii are created on first use and
        // overwritten on later calls.
        Layer layer = (Layer) textRef;
        if (layer.rect == null) {
            layer.rect = new RectF();
        }
        RectF rect = layer.rect;
        Intrinsics.checkNotNull(rect);
        float left = spec.left;
        long bottomLeftRadius = spec.bottomLeftRadius;
        long bottomRightRadius = spec.bottomRightRadius;
        long topRightRadius = spec.topRightRadius;
        long topLeftRadius = spec.topLeftRadius;
        rect.set(left, spec.top, spec.right, spec.bottom);
        if (layer.radii == null) {
            layer.radii = new float[8];
        }
        float[] radii = layer.radii;
        Intrinsics.checkNotNull(radii);
        // Each corner's long packs two float bit patterns: the high 32 bits become the x radius
        // and the low 32 bits the y radius, in Path's order top-left, top-right, bottom-right,
        // bottom-left. A long with 4f's bits high and 2f's bits low gives radii 4 and 2.
        radii[0] = Float.intBitsToFloat((int) (topLeftRadius >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeftRadius & 0xffffffffL));
        radii[2] = Float.intBitsToFloat((int) (topRightRadius >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRightRadius & 0xffffffffL));
        radii[4] = Float.intBitsToFloat((int) (bottomRightRadius >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRightRadius & 0xffffffffL));
        radii[6] = Float.intBitsToFloat((int) (bottomLeftRadius >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeftRadius & 0xffffffffL));
        Path path = layer.path;
        RectF rect1 = layer.rect;
        Intrinsics.checkNotNull(rect1);
        float[] radii1 = layer.radii;
        Intrinsics.checkNotNull(radii1);
        // addRoundRect adds a contour to the existing path, and this method does not reset the
        // path first.
        path.addRoundRect(rect1, radii1, Path.Direction.CCW);
    }
}
