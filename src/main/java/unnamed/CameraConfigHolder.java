/*
 * Exposes one CameraX Config through getConfig, and implementers decide where it comes from.
 */
package unnamed;

/** A holder of a camera configuration (getConfig = the configuration). */
public interface CameraConfigHolder {
    androidx.camera.core.impl.Config getConfig();
}
