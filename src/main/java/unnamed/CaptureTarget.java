package unnamed;

/** The target a capture runs on (passed to {@link CaptureCallback}). */
public interface CaptureTarget {
}
