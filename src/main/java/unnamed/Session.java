/*
 * Reads camera properties through the application's CameraManager. The constructor fetches the
 * camera service once; getCameraCharacteristics then pairs one camera's id with the
 * characteristics the manager returns for it.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/**
 * The device's cameras as the camera validator (ChangeCounter.isBackwardCompatible) sees them: the
 * Camera2 CameraManager of the application, and the properties of one camera read from it.
 */
public final class Session {
    public final CameraManager cameraManager;

    public Session(Context context) {
        // The application context is used so the long-lived manager reference does not hold on to
        // an activity.
        this.cameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
    }

    /** The properties (configuration and characteristics) of the camera with the given id. */
    public static CameraProperties getCameraCharacteristics(Session cameraDevices, String cameraId) throws CameraAccessException {
        // A CameraAccessException from the manager is passed to the caller unchanged.
        return new CameraProperties(new PipeInfo(cameraId),
                new CameraMetadataImpl(cameraId, cameraDevices.cameraManager.getCameraCharacteristics(cameraId)));
    }
}
