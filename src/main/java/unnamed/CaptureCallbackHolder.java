/*
 * Fixes one capture listener at construction so a runnable can forward a partial result to it.
 */
package unnamed;

/** Holds the capture listener that CaptureProgressRunnable forwards a partial result to. */
public final class CaptureCallbackHolder {
    public final CaptureProcessCallback listener;

    public CaptureCallbackHolder(CaptureProcessCallback listener) {
        this.listener = listener;
    }
}
