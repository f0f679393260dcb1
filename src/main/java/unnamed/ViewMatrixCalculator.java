/*
 * Maps a view's local coordinates to its window as a 4x4 float matrix. One Matrix and one location
 * array are reused across calls, so calls on one instance must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixCalculator {
    public final int[] location;
    public final Matrix matrix;

    public ViewMatrixCalculator() {
        Matrix matrix = new Matrix();
        this.matrix = matrix;
        this.location = new int[2];
    }

    public void computeWindowMatrix(View view, float[] values) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        View view2 = view;
        // Climbs to the topmost View ancestor, whose screen and window positions give the offset.
        while (parent instanceof View) {
            view2 = (View) parent;
            parent = view2.getParent();
        }
        view2.getLocationOnScreen(this.location);
        int[] iArr = this.location;
        int i = iArr[0];
        int i2 = iArr[1];
        // The screen position was saved in i and i2 first, because this call overwrites the same
        // array.
        view2.getLocationInWindow(iArr);
        // Turns screen coordinates into window coordinates. For example, a window at screen (0,
        // 100) with its root at window (0, 0) adds (0, -100).
        matrix.postTranslate(this.location[0] - i, this.location[1] - i2);
        matrix.getValues(values);
        // Expand the 3x3 matrix into a 4x4 column-major matrix
        float scaleX = values[0];
        float skewX = values[1];
        float transX = values[2];
        float skewY = values[3];
        float scaleY = values[4];
        float transY = values[5];
        float persp0 = values[6];
        float persp1 = values[7];
        float persp2 = values[8];
        // values needs at least 16 slots. The z row and column are set to identity, so z passes
        // through unchanged.
        values[0] = scaleX;
        values[1] = skewY;
        values[2] = 0.0f;
        values[3] = persp0;
        values[4] = skewX;
        values[5] = scaleY;
        values[6] = 0.0f;
        values[7] = persp1;
        values[8] = 0.0f;
        values[9] = 0.0f;
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = transX;
        values[13] = transY;
        values[14] = 0.0f;
        values[15] = persp2;
    }
}
