/*
 * Plain mutable fields with no behaviour: the renderer, panorama, surface, lock flag and sensor
 * angles travel together as one object that the frame code reads and writes directly.
 */
package unnamed;

import android.opengl.GLSurfaceView;

/**
 * A panorama view's state under readable names (read by the second form of PLActivity's frame callback,
 * CallbackDispatcher2's last renderFrame kind): renderer, panorama, GL surface, lock and the
 * sensor angles.
 */
public final class PanoramaViewHost {
    public boolean isRendererStarted;
    public PanoramaRenderer renderer;
    public Panorama panorama;
    public boolean isLocked;
    public float yaw;
    public float pitch;
    public GLSurfaceView glSurfaceView;
}
