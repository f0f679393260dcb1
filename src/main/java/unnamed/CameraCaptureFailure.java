/*
 * Wraps a camera2 CaptureFailure as a CameraFailure. It copies the failure's reason and
 * image-captured flag at construction and keeps the original object for unwrap.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;

import kotlin.reflect.KClass;

public final class CameraCaptureFailure implements CameraFailure {
    public final int reason;
    public final boolean imageCaptured;
    public final CaptureFailure failure;

    public CameraCaptureFailure(RequestMetadata requestMetadata, CaptureFailure captureFailure) {
        this.failure = captureFailure;
        captureFailure.getFrameNumber();
        this.reason = captureFailure.getReason();
        this.imageCaptured = captureFailure.wasImageCaptured();
    }

    @Override
    public final boolean isImageCaptured() {
        return this.imageCaptured;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override
    public final Object unwrap(KClass kClass) {
        // Returns the raw CaptureFailure only when asked for exactly that class; any other class
        // gives null.
        if (kClass.equals(ReflectionHelper.kotlinClass(CaptureFailure.class))) {
            return this.failure;
        }
        return null;
    }
}
