/*
 * Static constants built once, when the class loads; all three share the camerax.core.imageOutput.
 * prefix and differ in their value class.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.AspectRatio;

/** CameraX's image output options (ImageOutputConfig) as ConfigKeys. */
public final class OutputConfigKeys {
    public static final ConfigKey DEFAULT_RESOLUTION = new ConfigKey("camerax.core.imageOutput.defaultResolution", Size.class, null);
    public static final ConfigKey ASPECT_RATIO = new ConfigKey("camerax.core.imageOutput.targetAspectRatio", AspectRatio.class, null);
    public static final ConfigKey RESOLUTION_SELECTION = new ConfigKey("camerax.core.imageOutput.resolutionSelector", ResolutionPreference.class, null);

    private OutputConfigKeys() {
    }
}
