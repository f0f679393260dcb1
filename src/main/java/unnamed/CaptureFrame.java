package unnamed;

/**
 * A captured frame as FrameListener2.onFrameReady receives it (beside its bitmap). Nothing
 * reads a member of it.
 */
public interface CaptureFrame {
}
