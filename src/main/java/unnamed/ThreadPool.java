/*
 * get returns CameraX's shared direct executor, and defaultExecutor returns the app's
 * MainExecutors.direct field, typed SimpleExecutor rather than Executor; neither keeps state here.
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/**
 * The shared executors the app's CameraX code hands its callbacks to (CameraXExecutors' role):
 * get is the direct executor, which runs each task at once on the calling thread.
 */
public final class ThreadPool {
    private ThreadPool() {
    }

    public static Executor get() {
        return CameraXExecutors.directExecutor();
    }

    /** The direct executor as the app's camera-pipe code takes it: MainExecutors.direct. */
    public static SimpleExecutor defaultExecutor() {
        return MainExecutors.direct;
    }
}
