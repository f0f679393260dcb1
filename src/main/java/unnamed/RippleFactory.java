/*
 * Returns the LocalIndication value current at the composer's position, so whichever provider
 * surrounds the call decides how a press looks.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.Composer;

/** The indication a clickable surface shows when pressed: the current LocalIndication (the theme's ripple). */
public final class RippleFactory {
    private RippleFactory() {
    }

    public static Indication create(float radius, Composer composer, int changed, int defaults) {
        return (Indication) composer.consume(IndicationKt.getLocalIndication());
    }
}
