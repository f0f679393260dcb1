/*
 * An image view that draws through a public matrix of its own. Both constructors switch to MATRIX
 * scale type, currentScale reads the x scale back, and applyMatrix hands the matrix to the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view scaled through its own matrix (ShareReceiverHolder.zoomBy's payload): zooming
 * post-scales scaleMatrix up to maxScale and applyMatrix shows it.
 */
public class ZoomImageView extends AppCompatImageView {
    public final Matrix scaleMatrix = new Matrix();
    /**
     * Uses the same units as currentScale(): a matrix x scale of 4.0 draws each image pixel four
     * view pixels wide.
     */
    public float maxScale = 4.0F;
    /**
     * Reused scratch buffer for getValues, so currentScale does not allocate on each call.
     */
    private final float[] values = new float[9];

    public ZoomImageView(Context context) {
        super(context);
        // ImageView honours setImageMatrix only in MATRIX scale type, so both constructors set it.
        setScaleType(ScaleType.MATRIX);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** The present scale of the matrix. */
    public final float currentScale() {
        this.scaleMatrix.getValues(this.values);
        // Example: identity post-scaled by 2 gives 2.0. Only the x scale is read, so a non-uniform
        // scale reports its x part alone.
        return this.values[Matrix.MSCALE_X];
    }

    public final void applyMatrix() {
        setImageMatrix(this.scaleMatrix);
    }
}
