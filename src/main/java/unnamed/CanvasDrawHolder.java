/*
 * Holds one mutable set of drawing parameters: density, layout direction, target canvas and size,
 * all filled in before a draw.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose's CanvasDrawScope as its drawContext (a SchedulerHelper kind) reads it: the draw
 * parameters (the size packed as Size).
 */
public final class CanvasDrawHolder {
    public final Params drawParams = new Params();

    /** Compose's CanvasDrawScope.DrawParams. */
    public static final class Params {
        public Density density;
        public LayoutDirection layoutDirection;
        public Canvas canvas;
        /**
         * Width and height floats packed together into one long; unpack it with Compose's Size
         * rather than reading it as a number.
         */
        public long size;
    }
}
