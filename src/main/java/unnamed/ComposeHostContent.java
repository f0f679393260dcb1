/*
 * A Compose content lambda that draws the host sheet for its fragment, and skips that call when
 * Compose reports nothing has changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The composable content that ComposeHostFragment sets on its ComposeView (kind 0: the sheet of
 * title, subtitle and options, ComposeHostSheet.HostSheetContent).
 */
public final class ComposeHostContent implements Function2<Object, Object, Object> {
    public final ComposeHostFragment fragment;
    public final int kind;

    public ComposeHostContent(ComposeHostFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Example: a changed value whose low two bits are 2 marks the inputs as unchanged, so
        // shouldExecute may return false and the group is skipped; other values make
        // HostSheetContent run.
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            ComposeHostSheet.HostSheetContent(this.fragment, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
