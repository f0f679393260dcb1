/*
 * Turns the options held in a MutableOptions bundle into a CameraX OptionsBundle through
 * OptionsBundle.from; the class offers only this static step.
 */
package unnamed;

import androidx.camera.core.impl.OptionsBundle;

/** The builder's mutable options frozen for a use-case config (CameraX's OptionsBundle.from). */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static OptionsBundle toUseCaseConfig(MutableOptions config) {
        return OptionsBundle.from(config.bundle);
    }
}
