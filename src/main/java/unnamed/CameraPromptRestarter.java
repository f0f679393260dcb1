/*
 * A Compose restart lambda: when the runtime invokes it, CameraAccessPrompt reruns with the stored
 * visible, colors and callback. invoke ignores its Integer argument and passes changed | 1 through
 * updateChangedFlags, which sets the low force bit so the rerun is not skipped; changed 4, for
 * example, goes in as 5.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes QrScannerUi.CameraAccessPrompt with the arguments of its last run.
 */
public final class CameraPromptRestarter implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final ColorScheme colors;
    public final SyncTask callback;
    public final int changed;

    public CameraPromptRestarter(boolean visible, ColorScheme colors, SyncTask callback, int changed) {
        this.visible = visible;
        this.colors = colors;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        QrScannerUi.CameraAccessPrompt(visible, colors, callback, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
