/*
 * One callback with no arguments; all context comes from the implementing object.
 */
package unnamed;

/**
 * Told that the preview surface has shown its first frame (PreviewView's OnSurfaceNotInUseListener
 * role).
 */
public interface FrameUpdateListener {
    void onFrameUpdate();
}
