package unnamed;

/*
 * Plain stand-in for the panorama viewer of the GL renderer (PanoramaGL style): it keeps the
 * state the code reads and writes (frames, camera angles, sensor and gesture flags) but draws
 * nothing; there is no OpenGL sphere behind it.
 */

/** The gesture state of the panorama screen; touches count only once it is ready. */
public final class PanoramaState implements Releasable {
    public boolean ready;

    @Override
    public final void release() {
        this.ready = false;
    }
}
