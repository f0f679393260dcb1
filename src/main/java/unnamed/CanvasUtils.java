/*
 * Static accessor for the Android Canvas behind a draw scope, for code that calls platform drawing
 * APIs.
 */
package unnamed;

import android.graphics.Canvas;

// The platform canvas under a draw scope
public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static Canvas toCanvas(DrawScope scope) {
        return scope.nativeCanvas();
    }
}
