/*
 * Exposes a fixed OptionsBundle as a Preview UseCaseConfig. Every option read through the
 * interface's default methods reaches this bundle via getConfig, and nothing here changes it.
 */
package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;

/** A preview use case's configuration over the frozen options (CameraX's PreviewConfig role). */
public final class UseCaseConfigWrapper implements UseCaseConfig<Preview> {
    private final OptionsBundle config;

    public UseCaseConfigWrapper(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return config;
    }
}
