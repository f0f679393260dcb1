/*
 * Helpers for 4x4 matrices stored as 16-float arrays in column-major order. Indices 12 to 14 carry
 * translation, and 3, 7 and 15 feed the perspective divisor. Every helper does nothing, or returns
 * its input unchanged, when the array has fewer than 16 elements. Points and boxes are treated as
 * 2D with z = 0, so column 2 never affects the transforms. DEFAULT_DURATIONS is a separate
 * constant holding two TimeSpan values.
 */
package unnamed;

public abstract class MatrixUtils {
    /**
     * Two TimeSpan values, smaller first; no method in this class reads them.
     */
    public static final TimeSpan[] DEFAULT_DURATIONS = {new TimeSpan(120000000000L), new TimeSpan(300000000000L)};

    /**
     * Returns a fresh array on each call, so callers may modify it; the ones sit at indices 0, 5,
     * 10 and 15.
     */
    public static float[] createIdentity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    // Maps a point packed as (x bits << 32 | y bits) through the matrix, with perspective divide.
    public static final long transformPoint(float[] matrix, long point) {
        // A short array leaves the point unchanged instead of throwing.
        if (matrix.length < 16) {
            return point;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        // The high 32 bits hold x's float bits and the low 32 bits hold y's.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        // The divisor is w for z = 0 and input w = 1: m03*x + m13*y + m33. For an affine matrix it
        // is 1.
        float inverseW = 1.0f / (((m03 * x) + (m13 * y)) + m33);
        // a non-finite divisor collapses the result to zero
        float scale = (Float.isInfinite(inverseW) || Float.isNaN(inverseW)) ? 0.0f : inverseW;
        // Example: with the identity matrix, point (2, 3) gets w = 1, so the packed value comes
        // back unchanged. The low half is masked so the sign bits of a negative y cannot overwrite
        // x in the high half.
        return ((long) Float.floatToRawIntBits(((m10 * y) + (m00 * x) + m30) * scale) << 32)
                | (Float.floatToRawIntBits(((m11 * y) + (m01 * x) + m31) * scale) & 4294967295L);
    }

    // Transforms all four corners of the box and replaces it with their bounds.
    public static final void transformBox(float[] matrix, BoundingBox boundingBox) {
        // A short array leaves the box untouched.
        if (matrix.length < 16) {
            return;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float left = boundingBox.left;
        float top = boundingBox.top;
        float right = boundingBox.right;
        float bottom = boundingBox.bottom;
        // The corners are taken in the order (left, top), (left, bottom), (right, top), (right,
        // bottom). Each gets its own perspective divide with the same zero fallback as
        // transformPoint.
        float inverseW1 = 1.0f / ((m03 * left) + (m13 * top) + m33);
        if (Float.isInfinite(inverseW1) || Float.isNaN(inverseW1)) {
            inverseW1 = 0.0f;
        }
        float x1 = ((m00 * left) + (m10 * top) + m30) * inverseW1;
        float y1 = ((m01 * left) + (m11 * top) + m31) * inverseW1;
        float inverseW2 = 1.0f / ((m03 * left) + (m13 * bottom) + m33);
        if (Float.isInfinite(inverseW2) || Float.isNaN(inverseW2)) {
            inverseW2 = 0.0f;
        }
        float x2 = ((m00 * left) + (m10 * bottom) + m30) * inverseW2;
        float y2 = ((m01 * left) + (m11 * bottom) + m31) * inverseW2;
        float inverseW3 = 1.0f / ((m03 * right) + (m13 * top) + m33);
        if (Float.isInfinite(inverseW3) || Float.isNaN(inverseW3)) {
            inverseW3 = 0.0f;
        }
        float x3 = ((m00 * right) + (m10 * top) + m30) * inverseW3;
        float y3 = ((m01 * right) + (m11 * top) + m31) * inverseW3;
        float inverseW4 = 1.0f / ((m03 * right) + (m13 * bottom) + m33);
        float scale4 = (Float.isInfinite(inverseW4) || Float.isNaN(inverseW4)) ? 0.0f : inverseW4;
        float x4 = ((m00 * right) + (m10 * bottom) + m30) * scale4;
        float y4 = ((m01 * right) + (m11 * bottom) + m31) * scale4;
        // Example: a 90-degree rotation mapping (x, y) to (-y, x) turns box 0,0,2,1 into left -1,
        // top 0, right 0, bottom 2. The axis-aligned result can be larger than the original box.
        boundingBox.left = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        boundingBox.top = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        boundingBox.right = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
        boundingBox.bottom = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
    }

    /**
     * Overwrites all 16 entries in place, unlike createIdentity, which allocates a new array; a
     * short array is left alone.
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 1.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 1.0f;
        matrix[11] = 0.0f;
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }

    /**
     * Post-multiplies the matrix by a translation of (x, y, 0). Each of entries 12 to 15 becomes
     * column0*x + column1*y + column2*0 + column3. Example: the identity translated by (5, 7) ends
     * with entries 12 and 13 at 5 and 7.
     */
    public static void translate(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        float x0 = matrix[0] * x;
        float y0 = matrix[4] * y;
        matrix[12] = matrix[8] * 0.0f + (y0 + x0) + matrix[12];
        float x1 = matrix[1] * x;
        float y1 = matrix[5] * y;
        matrix[13] = matrix[9] * 0.0f + (y1 + x1) + matrix[13];
        float x2 = matrix[2] * x;
        float y2 = matrix[6] * y;
        matrix[14] = matrix[10] * 0.0f + (y2 + x2) + matrix[14];
        float x3 = x * matrix[3];
        float y3 = matrix[7] * y;
        // Entry 15 takes the perspective row; for an affine matrix, whose entries 3, 7 and 11 are
        // zero, it stays unchanged.
        float sum3 = x3 + y3 + matrix[11] * 0.0f;
        matrix[15] = sum3 + matrix[15];
    }
}
