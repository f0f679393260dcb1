/*
 * Two-argument function reference to IntrinsicMeasurable.maxIntrinsicHeight, shared through the
 * single INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function2;

public final class MaxIntrinsicHeightRef extends FunctionRefImpl implements Function2
{
    public static final MaxIntrinsicHeightRef INSTANCE = new MaxIntrinsicHeightRef(2, IntrinsicMeasurable.class, "maxIntrinsicHeight", "maxIntrinsicHeight(I)I", 0);

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be the measurable and the second a Number whose int value is
        // passed as the width; other types fail the casts.
        return ((IntrinsicMeasurable)o).maxIntrinsicHeight(((Number)o2).intValue());
    }

    public MaxIntrinsicHeightRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
