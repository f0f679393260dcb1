package unnamed

import androidx.camera.core.impl.CameraInfoInternal

/**
 * The camera info implementation that session capture callbacks are registered on (CameraX's
 * Camera2CameraInfoImpl): AlbumRepository's future callback unregisters its collected
 * callbacks from it when the capture future fails.
 */
typealias ClipSourceImpl = CameraInfoInternal

/**
 * Unregisters [callback] from the camera's session capture callbacks. The collected callbacks are
 * CameraX capture callbacks (ClipCallback is a CameraCaptureCallback).
 */
fun ClipSourceImpl.removeCallback(callback: ClipCallback) {
    removeSessionCaptureCallback(callback)
}
