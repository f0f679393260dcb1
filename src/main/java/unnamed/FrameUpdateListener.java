package unnamed;

/** Told that the preview surface has shown its first frame (PreviewView's OnSurfaceNotInUseListener role). Reached by no code in the tree. */
public interface FrameUpdateListener {
    void onFrameUpdate();
}
