package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/*
 * Plain stand-in for the panorama viewer of the GL renderer (PanoramaGL style): it keeps the
 * state the code reads and writes (frames, camera angles, sensor and gesture flags) but draws
 * nothing; there is no OpenGL sphere behind it.
 */

/** Gestures on the panorama screen; a fling starts the camera's inertia. */
public final class PanoramaGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final PanoramaController controller;

    public PanoramaGestureListener(int kind, PanoramaController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The next finger lift only ends the drag (see PanoramaActivity.onTouchEvent).
        this.controller.isFlinging = true;
        return true;
    }
}
