package unnamed;

public abstract class ComposeHelper
{
    /**
     * Restartable composable. Each changed parameter sets bits in n4 (density 4/2, block 32/16).
     */
    public static final void drawWithModifier(final int n, final CoroutineContextRef composer, final ResultCallback2 block, final CoroutineScopeRef density) {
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
        final int n4 = n2 | (n | n3);
        // Drawing is skipped only when neither parameter changed and no forced recompose bit is
        // set.
        if (composer.shouldExecute(n4 & 0x1, (n4 & 0x13) != 0x12)) {
            CompositionLocalUtils.writeState(composer, androidx.compose.ui.draw.a.a(density, block));
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart, the block is run again with the same arguments.
            scope.updateBlock = new CanvasRestartBlock(n, block, density);
        }
    }

    public static final void requireSnackbarHost(final NodeElement node) {
        NodeChainUtils.requireNode(node).invalidate();
    }
}
