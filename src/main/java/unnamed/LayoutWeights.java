/*
 * Adds a Compose layout weight to a modifier, with fill set to true. The weight must be greater
 * than zero, so zero, negatives and NaN are rejected. Positive infinity is capped to
 * Float.MAX_VALUE.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public interface LayoutWeights {
    static Modifier withWeight(Modifier scope, float f) {
        if (!(f > 0.0)) {
            PreconditionsKt.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
        return scope.then(layoutWeightElement);
    }
}
