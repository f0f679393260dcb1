/*
 * Carries one future that completes with the Surface supplied for the camera's output; the field
 * is fixed at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A camera's request for an output surface (CameraX's SurfaceRequest, under another name so that it
 * does not hide CameraX's class in this package): the future the provided Surface arrives in.
 */
public final class PendingSurfaceRequest {
    public final ListenableFuture outputFuture;

    public PendingSurfaceRequest(ListenableFuture outputFuture) {
        this.outputFuture = outputFuture;
    }
}
