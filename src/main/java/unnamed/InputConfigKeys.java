/*
 * Holds CameraX config keys. DYNAMIC_RANGE is looked up by its id text, so that string must match
 * CameraX's exactly.
 */
package unnamed;

import androidx.camera.core.DynamicRange;

/** CameraX's image input options (ImageInputConfig) as ConfigKeys. */
public final class InputConfigKeys {
    public static final ConfigKey DYNAMIC_RANGE = new ConfigKey("camerax.core.imageInput.inputDynamicRange", DynamicRange.class, null);

    private InputConfigKeys() {
    }
}
