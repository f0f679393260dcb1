/*
 * One static check that forwards to Device.isUniSocChipsetDevice(); the class has no state and no
 * instances.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.Device;

/**
 * The last device check of the video-bound / video-snapshot quirks in ActionRouter. Where camera-camera2
 * makes the same checks it calls Device.isUniSocChipsetDevice(), so this answers with that.
 */
public final class DeviceChecks {

    private DeviceChecks() {
    }

    public static boolean isEmulator() {
        return Device.isUniSocChipsetDevice();
    }
}
