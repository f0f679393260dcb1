/*
 * Looks up camera ids through the platform CameraManager taken from context; fetchCameraIds itself
 * does not use scope. It returns a fixed-size list backed by the id array, or an immutable empty
 * list when the service is missing or the query throws.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The cameras present on the device (camera-pipe's PipeCameraPresenceSource): CallbackDispatcher2
 * kind 7 fetches the list on scope and hands it to a future.
 */
public final class CameraListProvider {
    public final Context context;
    public final CoroutineScope scope;

    public CameraListProvider(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** The ids of the cameras the system reports; empty when it cannot be asked. */
    public final List<String> fetchCameraIds() {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return Collections.emptyList();
        }
        try {
            return Arrays.asList(manager.getCameraIdList());
        } catch (CameraAccessException e) {
            return Collections.emptyList();
        }
    }
}
