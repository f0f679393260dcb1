/*
 * Five fixed states in declared order, so ordinal 0 is UNKNOWN.
 */
package unnamed;

/** Auto-white-balance state of a capture result (CameraX's CameraCaptureMetaData.AwbState). */
public enum WhiteBalanceState {
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}
