/*
 * Bundles what a CameraX shutdown works through: a repository created with the instance, the
 * executor that camera work runs on, a component to stop, a lazily built orientation state, and
 * the scheduler thread. Only schedulerThread is mutable, so it can be set after construction.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

import kotlin.Lazy;

/**
 * CameraX (the instance CallbackRouter2 kind 15 shuts down): the camera repository, the camera
 * executor, the component stopped first, the lazily made orientation state, and schedulerThread the
 * thread CameraX made for its scheduler (quit after the shutdown).
 */
public final class CameraXInstance {
    public final CameraRepository cameraRepository = new CameraRepository();
    public final Executor cameraExecutor;
    public final Stoppable component;
    public final Lazy orientationState;
    public HandlerThread schedulerThread;

    public CameraXInstance(Executor cameraExecutor, Stoppable component, Lazy orientationState) {
        this.cameraExecutor = cameraExecutor;
        this.component = component;
        this.orientationState = orientationState;
    }

    /** A part of CameraX that is stopped when it shuts down. */
    public interface Stoppable {
        void stop();
    }
}
