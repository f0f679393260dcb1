/*
 * Static helper only; each call builds a new OutputConfiguration for the given format and size,
 * with no surface attached.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/** Camera2 output configurations the camera session builds (Android 15 API). */
public final class OutputConfigFactory {
    private OutputConfigFactory() {
    }

    /** A deferred output of this image format and size: its surface is added later. */
    public static OutputConfiguration createDeferred(int format, Size size) {
        return new OutputConfiguration(format, size);
    }
}
