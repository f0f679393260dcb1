/*
 * Always passes fill = true, so the child is made to occupy its whole weighted share of the row's
 * width.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * RowScope.weight(weight, fill = true) for a child of a Row.
 */
public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
