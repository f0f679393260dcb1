/*
 * Lets callers obtain a use case's CameraX configuration without knowing its concrete type.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfig;

/** A holder of a use-case configuration (getUseCaseConfig = the configuration). */
public interface UseCaseConfigHolder {
    UseCaseConfig getUseCaseConfig();
}
