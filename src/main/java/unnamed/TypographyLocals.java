/*
 * Reads material3's text-style composition local once, when the class loads, so Java code can
 * provide or read the current TextStyle through a static field.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The text style composition local (material3's LocalTextStyle, whose values are TextStyles). */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal localTextStyle = TextKt.getLocalTextStyle();

    private TypographyLocals() {
    }
}
