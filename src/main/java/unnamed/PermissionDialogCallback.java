/*
 * Runs on each resume and, when the conditions hold, asks the permission helper to launch its
 * request; it always returns null.
 */
package unnamed;

import androidx.compose.runtime.State;

/**
 * The resume effect behind the scanner's permission dialog: once the first-scan guide is done, a
 * camera permission that is neither granted nor refused for good is asked for with the system's
 * permission dialog each time the screen resumes.
 */
public final class PermissionDialogCallback implements ResultCallback2 {
    public final CameraPermissionHelper permissionState;
    public final PipelineHolder viewModel;
    public final State isFirstScanState;
    public final State scanState;
    public final int kind;

    public PermissionDialogCallback(CameraPermissionHelper permissionState, PipelineHolder viewModel, State isFirstScanState,
                                    State scanState, int kind) {
        this.permissionState = permissionState;
        this.viewModel = viewModel;
        this.isFirstScanState = isFirstScanState;
        this.scanState = scanState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resumeScope) {
        Object status = permissionState.permissionState.getValue();
        // Any value other than Boolean.FALSE, null included, counts as still being in the first
        // scan, so nothing is requested until the state is explicitly false.
        boolean firstScan = !Boolean.FALSE.equals(isFirstScanState.getValue());
        if (!firstScan && status instanceof PermissionDenied && ((PermissionDenied) status).shouldShowRationale
                && permissionState.permissionLauncher != null) {
            permissionState.requestPermission();
        }
        return null;
    }
}
