package unnamed;

/*
 * Plain stand-in for the panorama viewer of the GL renderer (PanoramaGL style): it keeps the
 * state the code reads and writes (frames, camera angles, sensor and gesture flags) but draws
 * nothing; there is no OpenGL sphere behind it.
 */

/** A panorama viewer that the device's orientation can turn while it runs. */
public abstract class PanoramaSensorViewer extends PanoramaViewer {
    public boolean running = true;

    /** The orientation no longer turns the camera. */
    public final void stop() {
        this.running = false;
    }
}
