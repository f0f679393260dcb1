/*
 * Acts as a Consumer of QuirkSettings: each settings object it accepts reloads the device quirk
 * list and wraps that list in a new ShapeResult.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirksAccess;
import androidx.camera.core.impl.QuirkSettings;

/**
 * Loads the device quirks again for new quirk settings (kind 2: DispatcherHolder2's observer;
 * the list is the one camera2's DeviceQuirksLoader gives for these settings).
 */
public final class ConfigTask implements androidx.core.util.Consumer<QuirkSettings> {
    public final int kind;

    public ConfigTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(QuirkSettings settings) {
        // The previous shared value is replaced, not merged, so the last settings delivered decide
        // which quirks readers see.
        DispatcherHolder2.sharedInstance = new ShapeResult(DeviceQuirksAccess.loadQuirks(settings));
    }
}
