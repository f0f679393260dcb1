package unnamed;

/** The target a capture runs on (passed to {@link CaptureCallback}). Reached by no code in the tree. */
public interface CaptureTarget {
}
