/*
 * Bridges CameraX's result consumer to a future: accept passes the result unchanged to
 * completer.set.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Completes the future of a provided preview surface with the request's result (kind 6: TextureView
 * preview).
 */
public final class ResultCallback6 implements Consumer<SurfaceRequest.Result> {
    public final int kind;
    public final CameraListCallback completer;

    public ResultCallback6(int kind, CameraListCallback completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        // The boolean set returns is ignored, so a result arriving after completion goes unnoticed
        // here.
        completer.set(result);
    }
}
