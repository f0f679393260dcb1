/*
 * Describes a camera output surface that is either ready now or still pending, and returns it as a
 * future.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputConfig extends DeferredOutputSurface {
    public final int kind;
    public final Object value;

    public SurfaceOutputConfig(PendingSurfaceRequest surfaceRequest, Size size) {
        super(34, size);
        this.kind = 1;
        this.value = surfaceRequest;
    }

    public SurfaceOutputConfig(Surface surface, Size size, int i) {
        super(i, size);
        this.kind = 0;
        this.value = surface;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture getOutput() {
        // Kind 0 turns the existing surface into a future through CameraUtils; kind 1 returns the
        // pending request's own future, which completes when that request does.
        switch (this.kind) {
            case 0:
                return CameraUtils.wrapSurface((Surface) this.value);
            default:
                return ((PendingSurfaceRequest) this.value).outputFuture;
        }
    }
}
