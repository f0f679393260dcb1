/*
 * Immutable pair of a result code and the Surface it concerns, with getters and a toString for
 * logging.
 */
package unnamed;

import android.view.Surface;

/**
 * The outcome of a surface request as CameraX's SurfaceRequest.Result holds it: a result code (0 used
 * successfully, 1 request cancelled, 2 invalid surface, 3 surface already provided, 4 will not provide
 * surface) and the surface it is about.
 */
public final class SurfaceEvent {
    public final int resultCode;
    public final Surface surface;

    public SurfaceEvent(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public Surface getSurface() {
        return this.surface;
    }

    @Override
    public String toString() {
        // Example: code 0 with a null surface prints "Result{resultCode=0, surface=null}".
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
