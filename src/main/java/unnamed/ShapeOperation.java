/*
 * Each instance owns its scratch matrix, which subclasses can reuse across applyTo calls instead
 * of allocating one each time; operations never share it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One step of a shape path (Material's ShapePath.PathOperation): applies itself to a path under a
 * transform, with a scratch matrix of its own.
 */
public abstract class ShapeOperation {
    protected final Matrix scratchMatrix = new Matrix();

    public abstract void applyTo(Matrix transform, Path path);
}
