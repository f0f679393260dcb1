package unnamed;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;

/**
 * Callback of a capture request, a CameraX CameraCaptureCallback: started, progress, completed
 * with its result, failed, cancelled, each with the id of the capture configuration. Every hook
 * does nothing unless a subclass overrides it. deliverFrame and deliverRepository are the two
 * deliveries DispatchRunnable4 posts to a callback's executor (a frame, a capture result).
 */
public abstract class ClipCallback extends CameraCaptureCallback {

    /** A capture of the configuration started. */
    public void onStart(int captureConfigId) {
    }

    /** Progress of a capture in percent. */
    public void onRange(int captureConfigId, int progress) {
    }

    /** A capture completed with its result. */
    public void onChanged(int captureConfigId, CameraCaptureResult result) {
    }

    /** A capture failed. */
    public void onEvent(int captureConfigId, CameraCaptureFailure failure) {
    }

    /** A capture was cancelled. */
    public void onRemoved(int captureConfigId) {
    }

    /** A frame for the capture identified by handle. */
    public void deliverFrame(Object handle, ClipFrame frame) {
    }

    /** A capture result for the capture identified by handle. */
    public void deliverRepository(Object handle, CameraCaptureResult result) {
    }
}
