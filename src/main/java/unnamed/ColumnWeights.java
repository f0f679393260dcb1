/*
 * Lets code outside a ColumnScope apply a weighted column-child modifier that fills its share.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * ColumnScope.weight(weight, fill = true) for a child of a Column.
 */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        // Compose throws IllegalArgumentException unless weight is positive.
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
