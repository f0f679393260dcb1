package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/**
 * CameraX's DirectExecutor as the camera code takes it (a = getInstance):
 * runs each listener at once on the thread that completes the future.
 */
public final class ho6 {
    private ho6() {
    }

    public static Executor a() {
        return CameraXExecutors.directExecutor();
    }
}
