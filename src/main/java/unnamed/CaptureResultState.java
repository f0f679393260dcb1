/*
 * Read-only view of one capture result, with one getter each for its focus, exposure and
 * white-balance state.
 */
package unnamed;

/** The 3A states of a capture result (CameraX's CameraCaptureResult: getAfState/getAeState/getAwbState). */
public interface CaptureResultState {
    FocusState getFocusState();

    ExposureState getExposureState();

    WhiteBalanceState getWhiteBalanceState();
}
