/*
 * Pairs a SurfaceView with its SurfaceCallback. The callback is created here with this object as
 * its owner, so it can read the view's current Surface.
 */
package unnamed;

import android.view.SurfaceView;

/**
 * The SurfaceView form of the camera preview (PreviewView's SurfaceViewImplementation):
 * surfaceCallback follows the view's surface. DispatchRunnable4
 * kind 23 is constructed nowhere.
 */
public final class SurfaceViewPreview {
    public final SurfaceView surfaceView;
    public final SurfaceCallback surfaceCallback;

    public SurfaceViewPreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surfaceCallback = new SurfaceCallback(this);
    }
}
