/*
 * Keeps one camera2 capture callback in a final field so it can be passed along and invoked later,
 * when the sequence completes.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Holds the camera2 capture callback that TaskRunnable3 (kind 0) tells a capture sequence is done. */
public final class CaptureCallbackAdapter {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackAdapter(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
