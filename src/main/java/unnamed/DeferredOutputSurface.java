/*
 * Fixes a surface's image format and size at construction and leaves producing the Surface future
 * to each subclass.
 */
package unnamed;

import android.util.Size;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A camera output surface handed out later (CameraX's DeferrableSurface): its image format and
 * size, and the future of the Surface itself.
 */
public abstract class DeferredOutputSurface {
    public final int format;
    public final Size size;

    public DeferredOutputSurface(int format, Size size) {
        this.format = format;
        this.size = size;
    }

    public abstract ListenableFuture getOutput();
}
