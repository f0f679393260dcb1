/*
 * A constant holder that cannot be instantiated; DEFAULT_SIZE takes CameraX's predefined VGA size
 * instead of building a Size of its own.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.internal.utils.SizeUtil;

/** Standard capture sizes: DEFAULT_SIZE is VGA, 640x480. */
public final class StandardSizes {
    public static final Size DEFAULT_SIZE = SizeUtil.RESOLUTION_VGA;

    private StandardSizes() {
    }
}
