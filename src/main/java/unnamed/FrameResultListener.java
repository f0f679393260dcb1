/*
 * One callback per completed capture, given the request metadata, frame number and result.
 */
package unnamed;

/** Told each completed capture's result (camera-pipe's Request.Listener.onComplete/onTotalCaptureResult). */
public interface FrameResultListener {
    void onCaptureResult(RequestMetadata requestMetadata, long frameNumber, CaptureFrameInfo result);
}
