/*
 * Tears down a surface when a value arrives. Under the lock on surfaceState.a it sets
 * surfaceState's m and n to null. It then detaches the texture's frame listener and releases the
 * texture and the Surface. Last, it decrements renderer.i0 and calls renderer.c().
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseCallback implements ValueConsumer {
    public final b01 renderer;
    public final l55 surfaceState;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaseCallback(b01 renderer, l55 surfaceState, SurfaceTexture surfaceTexture, Surface surface) {
        this.renderer = renderer;
        this.surfaceState = surfaceState;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        b01 renderer = this.renderer;
        l55 surfaceState = this.surfaceState;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        Surface surface = this.surface;
        js output = (js) obj;
        synchronized (surfaceState.a) {
            surfaceState.m = null;
            surfaceState.n = null;
        }
        // The frame listener is cleared before release so the texture no longer holds it once
        // released.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        renderer.i0--;
        renderer.c();
    }
}
