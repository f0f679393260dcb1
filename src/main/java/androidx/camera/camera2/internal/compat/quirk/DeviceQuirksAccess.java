/*
 * Holds no state. The one static method passes the given QuirkSettings to the package-private
 * loader and returns its list, so callers holding new settings must call it again to get a
 * matching list.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;

import java.util.List;

/**
 * Opens camera2's package-private DeviceQuirksLoader.loadQuirks to the app's device
 * quirks holder (unnamed.DispatcherHolder2 loads the quirk list again for new quirk settings).
 */
public final class DeviceQuirksAccess {
    private DeviceQuirksAccess() {
    }

    /** The quirks of this device that the settings enable (camera2's DeviceQuirksLoader). */
    public static List<Quirk> loadQuirks(QuirkSettings settings) {
        return DeviceQuirksLoader.loadQuirks(settings);
    }
}
