/*
 * Brackets drawing on a platform canvas; each begin must be paired with one end, because restore
 * undoes the matching save.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * A platform canvas drawn into between begin and end (Compose's AndroidCanvas over a bitmap's
 * canvas): begin saves the canvas state, end restores it.
 */
public final class CanvasHolder {
    public Canvas canvas;

    public void begin() {
        this.canvas.save();
    }

    public void end() {
        this.canvas.restore();
    }
}
