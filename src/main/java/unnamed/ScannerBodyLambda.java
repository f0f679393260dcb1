/*
 * Turns the scanner scaffold's content slot into a Compose lambda. invoke takes the scaffold
 * padding and passes it on to QrScannerScreenParts.ScannerBody, together with the preview view,
 * view model, permission helper, context and the two collected states captured at construction.
 * The static finishFirstScan flips the view model's first-scan flow to false.
 */
package unnamed;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The scanner scaffold's content (padding, composer, changed): QrScannerScreenParts.ScannerBody
 * with the screen's preview view, view model, permission state, context and collected states.
 */
public final class ScannerBodyLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final PreviewView previewView;
    public final PipelineHolder viewModel;
    public final CameraPermissionHelper permissionState;
    public final Context context;
    public final State scanState;
    public final State isFirstScanState;
    public final int kind;

    public ScannerBodyLambda(PreviewView previewView, PipelineHolder viewModel, CameraPermissionHelper permissionState,
                             Context context, State scanState, State isFirstScanState, int kind) {
        this.previewView = previewView;
        this.viewModel = viewModel;
        this.permissionState = permissionState;
        this.context = context;
        this.scanState = scanState;
        this.isFirstScanState = isFirstScanState;
        this.kind = kind;
    }

    /**
     * Ends the first-scan state of the screen (the Wi-Fi guide's Continue): the view model's flag
     * turns false, so the body stops showing the guide.
     */
    public static void finishFirstScan(PipelineHolder viewModel) {
        // Writing the StateFlow value is what makes readers of isFirstScanned see false when they
        // next recompose.
        viewModel.isFirstScanned.stateFlow.setValue(Boolean.FALSE);
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        int flags = changed;
        // Bits 1 to 2 (mask 6) describe padding; when the caller left them 0, the composer is
        // asked, and 4 marks changed while 2 marks unchanged.
        if ((changed & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // Traced: flags 18 gives 18 & 19 = 18, so the composer may skip; flags 4 gives 4, not 18,
        // so the body runs; flags & 1 passes the force bit.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // flags & 14 passes on only the padding bits 1 to 3, which are the only change bits
            // ScannerBody gets from this call.
            QrScannerScreenParts.ScannerBody(padding, previewView, viewModel, permissionState, context, scanState,
                    isFirstScanState, composer, flags & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
