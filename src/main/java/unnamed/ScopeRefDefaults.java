/*
 * Exposes Modifier.Companion, the empty modifier, as a static Java constant.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier a chain is folded onto. */
public final class ScopeRefDefaults {
    public static final Modifier EMPTY = Modifier.Companion;

    private ScopeRefDefaults() {
    }
}
