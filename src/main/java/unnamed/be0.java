package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose's CanvasDrawScope as its drawContext (a SchedulerHelper kind) reads it: X
 * the draw parameters (a density, b layout direction, c canvas, d size, packed as Size).
 */
public final class be0 {
    public final Params X = new Params();

    /** Compose's CanvasDrawScope.DrawParams. */
    public static final class Params {
        public Density a;
        public LayoutDirection b;
        public Canvas c;
        public long d;
    }
}
