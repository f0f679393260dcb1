/*
 * Serves as the restart lambda Compose calls to run a group again. It calls host.Content with the
 * stored changed flags plus the low bit set, and ignores the force argument it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeViewHost's content on its own (the restart of its Content group). */
public final class ViewHostRestart implements Function2 {
    public final ComposeViewHost host;
    public final int changed;

    public ViewHostRestart(ComposeViewHost host, int changed) {
        this.host = host;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        this.host.Content((Composer) composer, BitMath.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
