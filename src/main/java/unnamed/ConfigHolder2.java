/*
 * Holds a single CameraX Config, set once at construction and exposed as a final field.
 */
package unnamed;

import androidx.camera.core.impl.Config;

public final class ConfigHolder2 {
    public final Config config;

    public ConfigHolder2(Config config) {
        this.config = config;
    }
}
