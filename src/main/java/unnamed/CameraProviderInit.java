/*
 * Two mutable fields stay null until bind fills both at once. bind overwrites them on every call
 * without locking, so another thread needs its own ordering to see them.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;

/**
 * The process camera provider's state as DispatchLambda kind 4 completes it (CameraX's
 * LifecycleCameraProviderImpl.initAsync transform): once CameraX has initialised, the provider
 * keeps that CameraX and the application context.
 */
public class CameraProviderInit {
    public CameraX cameraX;
    public Context context;

    public final void bind(CameraX cameraX, Context context) {
        this.cameraX = cameraX;
        this.context = context;
    }
}
