/*
 * Auto-focus states of a camera capture result, from unknown and inactive through scanning to
 * passive or locked, each focused or not.
 */
package unnamed;

/** Auto-focus state of a capture result (CameraX's CameraCaptureMetaData.AfState). */
public enum FocusState {
    UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED
}
