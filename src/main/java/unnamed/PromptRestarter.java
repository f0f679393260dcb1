/*
 * Repeats one call of QrScannerUi.ScanPromptContent. The constructor freezes the six arguments and
 * the change mask, and invoke replays them with whatever Composer the Compose runtime passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes QrScannerUi.ScanPromptContent with the arguments of its last run.
 */
public final class PromptRestarter implements Function2<Composer, Integer, Unit> {
    public final VerticalArrangement arrangement;
    public final String title;
    public final String description;
    public final String action;
    public final ColorScheme colors;
    public final SyncTask callback;
    public final int changed;

    public PromptRestarter(VerticalArrangement arrangement, String title, String description, String action,
                           ColorScheme colors, SyncTask callback, int changed) {
        this.arrangement = arrangement;
        this.title = title;
        this.description = description;
        this.action = action;
        this.colors = colors;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The lowest bit is OR-ed into the saved mask, and the Compose runtime reads that bit as a
        // force flag, so the replayed call runs its body instead of skipping. updateChangedFlags
        // then adjusts the saved per-parameter bits. The force argument of invoke is not read.
        QrScannerUi.ScanPromptContent(arrangement, title, description, action, colors, callback, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
