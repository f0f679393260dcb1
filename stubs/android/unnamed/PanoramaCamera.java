package unnamed;

/*
 * Plain stand-in for the panorama viewer of the GL renderer (PanoramaGL style): it keeps the
 * state the code reads and writes (frames, camera angles, sensor and gesture flags) but draws
 * nothing; there is no OpenGL sphere behind it.
 */

/**
 * The viewing direction of a panorama (PanoramaGL's PLCamera): lookAt turns it to the yaw and
 * pitch (degrees) the sender read from the sensors; pitch is kept within -90..90.
 */
public final class PanoramaCamera {
    public float yaw;
    public float pitch;
    public Object lastSender;

    public final void lookAt(Object sender, float yaw, float pitch) {
        this.lastSender = sender;
        this.yaw = yaw % 360.0f;
        this.pitch = Math.max(-90.0f, Math.min(90.0f, pitch));
    }
}
