/*
 * Generic pass-through to DeviceQuirks.get. It is typed so the caller gets back the quirk class it
 * asked for without a cast.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;

/**
 * CameraX's device quirks (the quirks that depend on the device, not on one camera), under the
 * name the app calls: the loaded quirk of the class, or null when the device does not have it.
 */
public final class DeviceQuirkLookup {
    private DeviceQuirkLookup() {
    }

    public static <T extends Quirk> T get(Class<T> quirkClass) {
        return DeviceQuirks.get(quirkClass);
    }
}
