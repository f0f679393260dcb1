/*
 * A thin subclass that only passes the GL executor on to CaptureSession.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The dual-surface GL processor (CameraX's DualSurfaceProcessor). */
public class GlRendererBase extends CaptureSession {
    public GlRendererBase(Executor glExecutor) {
        super(glExecutor);
    }
}
