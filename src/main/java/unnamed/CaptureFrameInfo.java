/*
 * Holds a frame's metadata typed only as Object, so readers must cast it before use.
 */
package unnamed;

/**
 * One captured frame's result (camera-pipe's FrameInfo): its metadata, a
 * {@link CaptureFrameMetadata}.
 */
public final class CaptureFrameInfo {
    public final Object metadata;

    public CaptureFrameInfo(Object metadata) {
        this.metadata = metadata;
    }
}
