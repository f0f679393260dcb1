package unnamed;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * CameraX (the instance CallbackRouter2 kind 15 shuts down): a the camera repository,
 * d the camera executor, n the component stopped first (f), o the lazily made orientation state
 * (a = isInitialized), schedulerThread the thread CameraX made for its scheduler (quit after the
 * shutdown).
 */
public final class hd0 {
    public final vb0 a = new vb0();
    public final Executor d;
    public final Stoppable n;
    public final LazyState o;
    public HandlerThread schedulerThread;

    public hd0(Executor cameraExecutor, Stoppable component, LazyState orientationState) {
        this.d = cameraExecutor;
        this.n = component;
        this.o = orientationState;
    }

    /** A part of CameraX that is stopped when it shuts down (f). */
    public interface Stoppable {
        void f();
    }

    /** A kotlin Lazy with isInitialized under its short name (a). */
    public interface LazyState extends kotlin.Lazy {
        default boolean a() {
            return isInitialized();
        }
    }
}
