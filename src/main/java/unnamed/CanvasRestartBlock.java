/*
 * Restart lambda that Compose invokes with a composer to redraw one drawWithModifier call from the
 * arguments it captured.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ComposeHelper.drawWithModifier (a Canvas: a Spacer that draws behind) with the same
 * arguments when its group is recomposed on its own.
 */
public final class CanvasRestartBlock implements Function2 {
    public final int changed;
    public final ResultCallback2 block;
    public final Modifier modifier;

    public CanvasRestartBlock(int changed, ResultCallback2 block, Modifier modifier) {
        this.changed = changed;
        this.block = block;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the lowest bit of the captured flags, which Compose reads as a forced
        // recomposition, before updateChangedFlags recomputes them for the new pass.
        ComposeHelper.drawWithModifier(BitMath.updateChangedFlags(this.changed | 1), (CoroutineContextRef) composer, this.block, this.modifier);
        // Returns Unit, because a composable restart lambda has no result.
        return kotlin.Unit.INSTANCE;
    }
}
