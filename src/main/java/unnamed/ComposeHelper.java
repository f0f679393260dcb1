/*
 * Composable helpers: drawWithModifier draws the block behind the given modifier through a Spacer
 * and skips the work when its inputs are unchanged, and requireSnackbarHost only invalidates a
 * node's drawing.
 */
package unnamed;

public abstract class ComposeHelper
{
    public static final void drawWithModifier(final int n, final CoroutineContextRef composer, final ResultCallback2 block, final androidx.compose.ui.Modifier density) {
        composer.startRestartGroup(-932836462);
        int n2;
        if (composer.changed(density)) {
            n2 = 4;
        }
        else {
            n2 = 2;
        }
        int n3;
        if (composer.changedInstance(block)) {
            n3 = 32;
        }
        else {
            n3 = 16;
        }
        // Change flags: density adds 4 if changed and 2 if not, block adds 32 if changed and 16 if
        // not, and both are OR'd with the caller's n. With n 0 and nothing changed the result is
        // 0x12, so (n4 & 0x13) != 0x12 is false.
        final int n4 = n2 | (n | n3);
        if (composer.shouldRun(n4 & 0x1, (n4 & 0x13) != 0x12)) {
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(density, block), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a restart block with the same n, block and modifier so a later recomposition
            // can rerun this call.
            scope.updateScope(new CanvasRestartBlock(n, block, density));
        }
    }

    public static final void requireSnackbarHost(final androidx.compose.ui.node.DrawModifierNode node) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw(node);
    }
}
