/*
 * Plain mutable slot state. isActive and release look only at frame, not at the other fields.
 */
package unnamed;

/**
 * A slot of the viewer: the frame shown, how many images it has, which of them play in which
 * order and whether they loop. It is active from when a frame is set until it is released.
 */
public final class FrameEntry {
    public BitmapFrame frame;
    public int count;
    public boolean looping;
    public int[] indices;

    public boolean isActive() {
        return this.frame != null;
    }

    public void release() {
        BitmapFrame frame = this.frame;
        // frame is cleared first, so a second release finds null and does nothing.
        this.frame = null;
        if (frame != null) {
            frame.release();
        }
    }
}
