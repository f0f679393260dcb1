/*
 * Restart lambda that Compose calls to rerun CameraPreview after something it read changed, using
 * the preview view, callback and colours captured when the function last ran. The rerun's flags
 * come from the saved changed mask, not from invoke's Int argument.
 */
package unnamed;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the scanner's composables taking (view, callback, colours); tag 6 recomposes
 * QrScannerUi.CameraPreview with the arguments of its last run.
 */
public final class TaggedRestarter implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int tag;

    public TaggedRestarter(Object first, Object second, Object third, int changed, int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (tag) {
            case 6:
                // Bit 0 of the mask forces the preview to run rather than be skipped on this
                // rerun.
                QrScannerUi.CameraPreview((PreviewView) first, (SyncTask) second, (ColorScheme) third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No restart path for tag " + tag);
        }
    }
}
