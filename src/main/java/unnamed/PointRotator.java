/*
 * Tracks a 2D point and a heading vector, starting at the origin with heading (1, 0). rotate turns
 * both about the origin through one reused Matrix. move steps the point along the heading turned a
 * quarter turn. reset restores the starting state.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class PointRotator {
    public final float[] position;
    public final float[] direction;
    public final Matrix matrix;

    public PointRotator() {
        this.position = new float[2];
        this.direction = new float[]{1.0f, 0.0f};
        this.matrix = new Matrix();
    }

    public final void move(float distance) {
        // Adds π/2 radians to the heading's angle. With heading (1, 0), the angle is 0 and the
        // step angle is π/2, so move(5) takes the point from (0, 0) to about (0, 5).
        float directionAngle = (float) (Math.atan2(this.direction[1], this.direction[0]) + 1.5707963267948966);
        float[] points = this.position;
        points[0] = (float) ((Math.cos(directionAngle) * distance) + points[0]);
        points[1] = (float) ((Math.sin(directionAngle) * distance) + points[1]);
    }

    public final void reset() {
        float[] points = this.position;
        Arrays.fill(points, 0.0f);
        float[] directionPoints = this.direction;
        Arrays.fill(directionPoints, 0.0f);
        // After zeroing, only x is set back to 1, restoring the heading (1, 0).
        directionPoints[0] = 1.0f;
        this.matrix.reset();
    }

    /**
     * setRotate turns about the origin and is applied to the current point, so rotations add up.
     * Turning (1, 0) by 90 and then 90 again ends near (-1, 0).
     */
    public final void rotate(float degrees) {
        Matrix matrix = this.matrix;
        matrix.reset();
        matrix.setRotate(degrees);
        matrix.mapPoints(this.position);
        matrix.mapPoints(this.direction);
    }
}
