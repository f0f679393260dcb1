/*
 * Immutable pair of a frame number and a timestamp, both fixed at construction and handed to
 * ClipCallback.deliverFrame.
 */
package unnamed;

/**
 * A frame of a capture (camera-pipe's frame info): its number and sensor timestamp.
 * DispatchRunnable4 kind 1 is constructed nowhere.
 */
public final class ClipFrame {
    public final long frameNumber;
    public final long timestampNanos;

    public ClipFrame(long frameNumber, long timestampNanos) {
        this.frameNumber = frameNumber;
        this.timestampNanos = timestampNanos;
    }
}
