/*
 * Wraps one platform PathMeasure whose cut segments are appended to a Layer's path.
 */
package unnamed;

import android.graphics.PathMeasure;

/**
 * Measures a path and cuts segments of it (Compose's AndroidPathMeasure): measure holds the platform
 * measure; getSegment adds the part between two distances to a layer's path.
 */
public final class PathMeasurer {
    public final PathMeasure measure = new PathMeasure();

    public boolean getSegment(float startDistance, float stopDistance, Layer destination) {
        // Passing true starts each cut piece with a move to its start point, and false comes back
        // when the cut segment is empty.
        return this.measure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
