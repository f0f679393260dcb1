/*
 * Extends ProcessingSession with a RendererHolder created for each instance; the executor is
 * passed to the superclass unchanged.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The GL surface processor of the camera preview (CameraX's DefaultSurfaceProcessor) with the
 * output its renderer draws to (holder). TaskDispatcher kinds 7
 * and the output-format step are constructed nowhere.
 */
public class GlRenderer extends ProcessingSession {
    public final RendererHolder holder = new RendererHolder();

    public GlRenderer(Executor glExecutor) {
        super(glExecutor);
    }
}
