/*
 * Captures every argument of a QrScannerUi.QrScannerScreen call, including the view model,
 * lifecycle owner and four outcome callbacks. This lets the composition call that screen again
 * with identical values when its scope must recompose. Because the callbacks are stored, a restart
 * keeps delivering results to the same targets as the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes QrScannerUi.QrScannerScreen with the arguments of its last run.
 */
public final class ScannerScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final PipelineHolder viewModel;
    public final LifecycleOwner lifecycle;
    public final Function1 onQrCodeDetected;
    public final SyncTask onPermissionDenied;
    public final Function1 onMediaPicked;
    public final SyncTask onCancel;
    /**
     * The original call's change mask; each restart starts from it rather than from a fresh one.
     */
    public final int changed;

    public ScannerScreenRestarter(PipelineHolder viewModel, LifecycleOwner lifecycle, Function1 onQrCodeDetected,
                                  SyncTask onPermissionDenied, Function1 onMediaPicked, SyncTask onCancel, int changed) {
        this.viewModel = viewModel;
        this.lifecycle = lifecycle;
        this.onQrCodeDetected = onQrCodeDetected;
        this.onPermissionDenied = onPermissionDenied;
        this.onMediaPicked = onMediaPicked;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in 1 sets the force bit, so the replayed screen recomposes instead of skipping;
        // updateChangedFlags then prepares the saved per-argument bits for a restart.
        QrScannerUi.QrScannerScreen(viewModel, lifecycle, onQrCodeDetected, onPermissionDenied, onMediaPicked, onCancel,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
