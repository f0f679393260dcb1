/*
 * Runs setup tasks on a GL executor while tracking whether the session has been released.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A surface processing session on its own GL thread (CameraX's DefaultSurfaceProcessor):
 * requestHandler is its renderer; isActive is true until the session is released; init runs a
 * task on the GL thread if the session is still active and the failure step otherwise
 * (DispatchRunnable4 kind 12).
 */
public class ProcessingSession {
    public final SessionRequestHandler requestHandler = new SessionRequestHandler();
    /**
     * Volatile, so a release on another thread is seen by the task running on the GL thread.
     */
    public volatile boolean isActive = true;
    public final Executor glExecutor;

    public ProcessingSession(Executor glExecutor) {
        this.glExecutor = glExecutor;
    }

    /**
     * Only posts the work; whether task or onFailure runs is decided on the GL thread when the
     * post executes.
     */
    public void init(Runnable task, Runnable onFailure) {
        glExecutor.execute(new DispatchRunnable4(this, task, onFailure, 12));
    }

    public void release() {
        isActive = false;
    }
}
