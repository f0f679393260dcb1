/*
 * Path operation that adds an elliptical arc, given by fixed bounds and a start and sweep angle in
 * degrees, to a path that has already been transformed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShapePath extends ShapeOperation {
    public static final RectF tempRect = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcShapePath(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyTo(Matrix transform, Path path) {
        Matrix matrix = this.scratchMatrix;
        // The path is mapped back into local coordinates with the inverse, and the arc is added
        // there. forceMoveTo is false, so a line joins the arc to the current point. Then the
        // transform is applied again.
        transform.invert(matrix);
        path.transform(matrix);
        RectF rectF = tempRect;
        rectF.set(this.left, this.top, this.right, this.bottom);
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(transform);
    }
}
