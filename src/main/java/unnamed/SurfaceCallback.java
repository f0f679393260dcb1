/*
 * Tracks a pending surface request for a SurfaceView preview and completes it at most once. That
 * happens when the requested size equals the view's current size and its Surface is valid. reset
 * clears the request, listener and target size but not provided, so after one success
 * tryToComplete keeps returning false until provided is cleared.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * Follows the preview SurfaceView's surface and hands it to the pending request once its size
 * matches (PreviewView's SurfaceViewImplementation.SurfaceRequestCallback).
 */
public final class SurfaceCallback {
    public final SurfaceViewPreview owner;
    public SurfaceRequestInfo request;
    public FrameUpdateListener listener;
    /**
     * targetSize is the size the request wants, and currentSize is the size the surface has now;
     * completion needs them equal.
     */
    public Size targetSize;
    public Size currentSize;
    public boolean provided;
    public boolean closePending;

    public SurfaceCallback(SurfaceViewPreview owner) {
        this.owner = owner;
    }

    /** Forgets the request being served. */
    public void reset() {
        request = null;
        listener = null;
        targetSize = null;
    }

    /** True when the view's surface is valid and of the requested size: the request is served. */
    public boolean tryToComplete() {
        Surface surface = owner.surfaceView.getHolder().getSurface();
        // Example: a target of 1920x1080 with a current size of 1280x720 returns false; once the
        // surface reports 1920x1080 and is valid, it returns true.
        if (provided || request == null || targetSize == null || !targetSize.equals(currentSize) || surface == null || !surface.isValid()) {
            return false;
        }
        // Set before the listener runs, so a second call, even one made from inside the listener,
        // returns false.
        provided = true;
        if (listener != null) {
            listener.onFrameUpdate();
        }
        return true;
    }
}
