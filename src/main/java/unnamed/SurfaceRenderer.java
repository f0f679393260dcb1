/*
 * Holds the GL renderer's state: an atomic initialized flag, the thread the renderer runs on, and
 * the list of output surfaces. Only the flag is atomic; the plain ArrayList and the thread field
 * depend on callers using them from one thread.
 */
package unnamed;

import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The GL renderer of a surface processor (CameraX's OpenGlRenderer shape): set up once on its GL
 * thread, it keeps the output surfaces it draws into.
 */
public class SurfaceRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public final List<Surface> surfaces = new ArrayList<>();

    /** Stops drawing into the surface; with release true the Surface is released too. */
    public void removeSurface(Surface surface, boolean release) {
        // remove drops only the first equal entry; a surface that is not in the list is still
        // released when release is true.
        this.surfaces.remove(surface);
        if (release) {
            surface.release();
        }
    }
}
