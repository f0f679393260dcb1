/*
 * Bridges capture-session callbacks into a future: each of the three outcomes settles completer,
 * as a result, a failure or a cancellation.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;

/**
 * Waits for the next capture result of a session and completes the future with it (CameraX's
 * waitForCaptureResult callback); a failed or cancelled capture fails the future. TaskDispatcher
 * kind 14 is constructed nowhere.
 */
public final class CaptureResultTask extends ClipCallback {
    public final CameraListCallback completer;
    public final CaptureSession session;

    public CaptureResultTask(CameraListCallback completer, CaptureSession session) {
        this.completer = completer;
        this.session = session;
    }

    @Override
    public void onChanged(int captureConfigId, CameraCaptureResult result) {
        completer.set(result);
    }

    @Override
    public void onEvent(int captureConfigId, CameraCaptureFailure failure) {
        // Puts the failure reason into the message of an ordinary exception, so waiters see a
        // plain IllegalStateException rather than the CameraX failure object.
        completer.setException(new IllegalStateException("Capture failed: " + failure.getReason()));
    }

    @Override
    public void onRemoved(int captureConfigId) {
        // A removed capture counts as a cancellation, so the future reports cancelled rather than
        // failed.
        completer.setCancelled();
    }
}
