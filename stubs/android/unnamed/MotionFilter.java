package unnamed;

/*
 * Plain stand-in for the panorama viewer of the GL renderer (PanoramaGL style): it keeps the
 * state the code reads and writes (frames, camera angles, sensor and gesture flags) but draws
 * nothing; there is no OpenGL sphere behind it.
 */

/** Smooths the orientation sensor's readings for the panorama controller. */
public final class MotionFilter {
}
