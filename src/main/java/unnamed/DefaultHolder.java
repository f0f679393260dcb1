/*
 * Supplies the ColumnMeasurePolicy for a vertical arrangement and horizontal alignment in Compose.
 * The common pair, Arrangements.DEFAULT with NasAuthRepository.TOP_BIAS, gets one shared static
 * policy. Any other pair gets a policy remembered in the composition and rebuilt only when an
 * argument changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;

public abstract class DefaultHolder {
    public static final LazyRef defaultColor = LazyRefs.create(new FunctionLambda(13));

    public static final ColumnMeasurePolicy defaultHolder = new ColumnMeasurePolicy(Arrangements.DEFAULT, NasAuthRepository.TOP_BIAS);

    public static final ColumnMeasurePolicy rememberHolder(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int i) {
        if (Intrinsics.areEqual(vertical, Arrangements.DEFAULT) && horizontal.equals(NasAuthRepository.TOP_BIAS)) {
            // Each branch opens its own replace group with a distinct key, so switching between
            // the default and custom paths does not reuse the other path's remembered slot.
            composer.startReplaceGroup(-1446569784);
            composer.endReplaceGroup();
            return defaultHolder;
        }
        composer.startReplaceGroup(-1446515937);
        // An argument counts as changed when the caller flags it or the composer reports a change.
        boolean verticalChanged = (((i & 14) ^ 6) > 4 && composer.changed(vertical)) || (i & 6) == 4;
        boolean horizontalChanged = (((i & 112) ^ 48) > 32 && composer.changed(horizontal)) || (i & 48) == 32;
        Object value = composer.rememberedValue();
        // ComposerEmpty.EMPTY marks a slot that was never filled, so the first composition always
        // builds a policy.
        if (verticalChanged | horizontalChanged || value == ComposerEmpty.EMPTY) {
            value = new ColumnMeasurePolicy(vertical, horizontal);
            composer.updateRememberedValue(value);
        }
        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) value;
        composer.endReplaceGroup();
        return policy;
    }
}
