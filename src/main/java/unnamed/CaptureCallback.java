/*
 * Two paired notifications for each capture on a target, each carrying the capture timestamp and a
 * callback to act on.
 */
package unnamed;

/** Told when a capture on a target begins and ends (DelayedCallRunnable posts these calls). */
public interface CaptureCallback {
    void onCaptureBegin(CaptureTarget target, long timestamp, ActionCallback callback);

    void onCaptureEnd(CaptureTarget target, long timestamp, ActionCallback callback);
}
