package unnamed;

/**
 * Submits capture requests to a configured camera session (camera-pipe's GraphRequestProcessor),
 * held by a {@link ConfiguredCaptureSession}.
 */
public interface FrameProcessor {
}
