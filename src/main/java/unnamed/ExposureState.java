/*
 * Declaration order sets the ordinals, from UNKNOWN at 0 to LOCKED at 5.
 */
package unnamed;

/** Auto-exposure state of a capture result (CameraX's CameraCaptureMetaData.AeState). */
public enum ExposureState {
    UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED
}
