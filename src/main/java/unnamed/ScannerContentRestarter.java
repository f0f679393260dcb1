/*
 * Stores the arguments of one QrScannerUi.QrScannerContent call, so that call alone can be run
 * again with the same modifier, preview view, image-pick callback and colours when its scope is
 * recomposed.
 */
package unnamed;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes QrScannerUi.QrScannerContent with the arguments of its last run.
 */
public final class ScannerContentRestarter implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final PreviewView previewView;
    public final SyncTask onImagePick;
    public final ColorScheme colors;
    /**
     * The change mask of the first call, reused on every restart.
     */
    public final int changed;

    public ScannerContentRestarter(Modifier modifier, PreviewView previewView, SyncTask onImagePick, ColorScheme colors, int changed) {
        this.modifier = modifier;
        this.previewView = previewView;
        this.onImagePick = onImagePick;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit so the rerun does not skip; updateChangedFlags adjusts
        // the saved per-argument bits for a restart.
        QrScannerUi.QrScannerContent(modifier, previewView, onImagePick, colors, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
