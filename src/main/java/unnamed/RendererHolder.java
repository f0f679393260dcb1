/*
 * Mutable output state of a renderer, shared through public fields; ready starts false and format
 * starts at OutputFormat.DEFAULT until set.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The output side of a GL renderer: ready once an output was asked for, the thread it renders on,
 * the format it draws in and the surface it draws to (reconfigure sets the surface up again for
 * the format).
 */
public final class RendererHolder {
    public final Object ready = new AtomicBoolean(false);
    public Object thread;
    public Object format = OutputFormat.DEFAULT;
    public Surface surface;
    public Surface configuredSurface;

    /**
     * Only records the surface as configuredSurface; the surface field is left as it was, so the
     * two can differ until surface is assigned too.
     */
    public void reconfigure(Surface surface) {
        this.configuredSurface = surface;
    }
}
