/*
 * Wraps one CameraX Config, fixed at construction, and returns it unchanged from getConfig().
 */
package unnamed;

import androidx.camera.core.impl.Config;

/** The default image-analysis use case config (AnalysisDefaults.config): the frozen option bundle. */
public final class AnalysisConfig {
    public final Config config;

    public AnalysisConfig(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return this.config;
    }
}
