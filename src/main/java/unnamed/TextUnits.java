/*
 * Turns an Int into a packed sp TextUnit through Compose's Int.sp extension; sp(14) is 14.sp.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text sizes in sp, as packed TextUnit values.
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
