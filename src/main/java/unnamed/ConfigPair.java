/*
 * Holds two UseCaseConfig references exactly as given; nothing is validated, so either may be
 * null.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfig;

/** A use case's extended config and camera config (CameraX's CameraUseCaseAdapter.ConfigPair). */
public final class ConfigPair {
    public final UseCaseConfig first;
    public final UseCaseConfig second;

    public ConfigPair(UseCaseConfig first, UseCaseConfig second) {
        this.first = first;
        this.second = second;
    }
}
