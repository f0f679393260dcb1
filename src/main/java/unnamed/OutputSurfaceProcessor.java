/*
 * The map starts empty for each processor and is a plain HashMap with no locking; the renderer is
 * fixed at construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A surface processor's outputs (CameraX's DefaultSurfaceProcessor shape, CleanupConsumer kind 1):
 * each SurfaceOutput with the Surface it renders to, and the GL renderer drawing into them.
 */
public class OutputSurfaceProcessor {
    public final Map outputSurfaces = new HashMap();
    public final SurfaceRenderer renderer;

    public OutputSurfaceProcessor(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }
}
