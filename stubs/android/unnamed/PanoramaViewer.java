package unnamed;

/*
 * Plain stand-in for the panorama viewer of the GL renderer (PanoramaGL style): it keeps the
 * state the code reads and writes (frames, camera angles, sensor and gesture flags) but draws
 * nothing; there is no OpenGL sphere behind it.
 */

/** A panorama viewer: the frames it shows (slot 0 holds the image) and its camera. */
public abstract class PanoramaViewer implements Releasable {
    public final ViewerCamera camera = new ViewerCamera();
    public final FrameEntry[] slots = new FrameEntry[1];

    /** Lets go of the frames it holds. */
    @Override
    public void release() {
        synchronized (this.slots) {
            FrameEntry frame = this.slots[0];
            if (frame != null && frame.isActive()) {
                frame.release();
            }
            this.slots[0] = null;
        }
    }
}
