package unnamed;

/*
 * Plain stand-in for the panorama viewer of the GL renderer (PanoramaGL style): it keeps the
 * state the code reads and writes (frames, camera angles, sensor and gesture flags) but draws
 * nothing; there is no OpenGL sphere behind it.
 */

/** The viewer's camera: where it looks (pitch and yaw, degrees). */
public final class ViewerCamera {
    public float pitch;
    public float yaw;
    /** Turned away from the start angle. */
    public boolean dirty;

    /** Points the camera at pitch and yaw; the sender is who asked (null for the app itself). */
    public final void rotate(float pitch, float yaw, Object sender) {
        this.pitch = pitch;
        this.yaw = yaw;
        this.dirty = pitch != 0.0F || yaw != 0.0F;
    }
}
