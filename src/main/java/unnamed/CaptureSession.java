/*
 * Runs setup work on a dedicated GL executor and tracks through a volatile flag whether the
 * session is still live.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A dual-surface processing session on its own GL thread (CameraX's DualSurfaceProcessor), the
 * same shape as ProcessingSession (DispatchRunnable4 kinds 8 and 9).
 */
public class CaptureSession {
    public final SessionRequestHandler requestHandler = new SessionRequestHandler();
    /**
     * Volatile, so the GL thread sees a release made from another thread; it starts true and only
     * release clears it.
     */
    public volatile boolean isActive = true;
    public final Executor glExecutor;

    public CaptureSession(Executor glExecutor) {
        this.glExecutor = glExecutor;
    }

    public void init(Runnable task, Runnable onFailure) {
        // The task and its failure handler run on the GL executor, not on the caller's thread.
        glExecutor.execute(new DispatchRunnable4(this, task, onFailure, 8));
    }

    public void release() {
        isActive = false;
    }
}
