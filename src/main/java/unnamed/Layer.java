/*
 * Wraps one platform Path. Rect, radii and matrix start null and are kept for reuse by other code.
 * reset and drawInto change the path in place, and getBounds only reads it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A path over android.graphics.Path (Compose's AndroidPath): the platform path, and the rect,
 * corner radii and matrix it reuses for round rects (TextRef.updateRoundRect) and moves
 * (MultiActionCallback kind 17 translates a text range's outline).
 */
public final class Layer implements TextRef {
    public final Path path;
    public RectF rect;
    public float[] radii;
    public Matrix matrix;

    public Layer(Path path) {
        this.path = path;
    }

    public Layer() {
        this(new Path());
    }

    /** Empties the path (Compose's Path.reset). */
    public void reset() {
        this.path.reset();
    }

    /** The bounds of the path. */
    public RectF getBounds() {
        RectF bounds = new RectF();
        // Computes exact bounds into a new RectF on each call, so callers may keep the result.
        this.path.computeBounds(bounds, true);
        return bounds;
    }

    /**
     * Sets target to the operation of first and second (Compose's Path.op): 0 difference,
     * 1 intersect, 2 union, 3 xor, 4 reverse difference.
     */
    public void drawInto(Layer first, TextRef second, int operation) {
        // 0 and any unlisted value give DIFFERENCE; for example, 2 gives the union of the two
        // paths.
        Path.Op op = operation == 1 ? Path.Op.INTERSECT : operation == 2 ? Path.Op.UNION : operation == 3 ? Path.Op.XOR : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : Path.Op.DIFFERENCE;
        // The result replaces this layer's path. second must be a Layer, or the cast throws.
        this.path.op(first.path, ((Layer) second).path, op);
    }
}
