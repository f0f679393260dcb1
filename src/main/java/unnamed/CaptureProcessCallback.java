package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** A capture session's capture listener (camera2's CameraCaptureSession.CaptureCallback) as the camera callbacks hold it. */
public abstract class CaptureProcessCallback extends CameraCaptureSession.CaptureCallback {
}
