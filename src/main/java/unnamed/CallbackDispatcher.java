/*
 * Fans out each camera device state event to every callback in the shared group's list, in list
 * order. Each override first checks that the device argument is not null, then walks the group's
 * callbacks and forwards the same device unchanged. The group field must be set before the camera
 * reports any state, because each method reads it on every event.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher extends CameraDevice.StateCallback {

    /**
     * The callbacks list is read afresh on every event, so changing the group's list changes which
     * listeners receive later events.
     */
    public CallbackGroup group;

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
        Iterator<CameraDevice.StateCallback> iterator = ((List<CameraDevice.StateCallback>)this.group.callbacks).iterator();

        while(iterator.hasNext()) {
            CameraDevice.StateCallback callback = (CameraDevice.StateCallback)iterator.next();
            callback.onClosed(cameraDevice);
        }

    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
        Iterator<CameraDevice.StateCallback> iterator = ((List<CameraDevice.StateCallback>)this.group.callbacks).iterator();

        while(iterator.hasNext()) {
            CameraDevice.StateCallback callback = (CameraDevice.StateCallback)iterator.next();
            callback.onDisconnected(cameraDevice);
        }

    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
        Iterator<CameraDevice.StateCallback> iterator = ((List<CameraDevice.StateCallback>)this.group.callbacks).iterator();

        while(iterator.hasNext()) {
            CameraDevice.StateCallback callback = (CameraDevice.StateCallback)iterator.next();
            // The error code is passed through as received, so every listener sees the same value.
            callback.onError(cameraDevice, error);
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
        Iterator<CameraDevice.StateCallback> iterator = ((List<CameraDevice.StateCallback>)this.group.callbacks).iterator();

        while(iterator.hasNext()) {
            CameraDevice.StateCallback callback = (CameraDevice.StateCallback)iterator.next();
            callback.onOpened(cameraDevice);
        }

    }
}
