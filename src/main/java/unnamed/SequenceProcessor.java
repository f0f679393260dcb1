package unnamed;

/**
 * Turns capture sequences into the session's requests (camera-pipe's CaptureSequenceProcessor),
 * held by a {@link ConfiguredCaptureSession} when the session has one.
 */
public interface SequenceProcessor {
}
