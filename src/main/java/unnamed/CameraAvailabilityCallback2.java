/*
 * Forwards each camera-available event to a channel: the camera id string is null-checked,
 * validated by PipeInfo, wrapped in a new PipeInfo and offered through CameraStateNotifier to the
 * stored listener.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityCallback2 extends CameraManager.AvailabilityCallback {
    public final ChannelScope listener;

    public CameraAvailabilityCallback2(ChannelScope channelScope) {
        this.listener = channelScope;
    }

    @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
    public final void onCameraAvailable(String str) {
        Checks.checkNotNullParameter(str, "cameraIdString");
        PipeInfo.validate(str);
        CameraStateNotifier.offer(this.listener, new PipeInfo(str));
    }
}
