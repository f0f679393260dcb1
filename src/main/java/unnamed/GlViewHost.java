/*
 * Exposes a GLSurfaceView with its renderer handle, its attached, paused and ready states, and a
 * way to request a render.
 */
package unnamed;

import android.opengl.GLSurfaceView;

public interface GlViewHost {
    GLSurfaceView getSurfaceView();

    RenderHandle getRenderer();

    boolean isAttached();

    boolean isPaused();

    boolean isReady();

    void requestRender();
}
