/*
 * Sets a view's tooltip text through TooltipCompat, which also covers platforms without native
 * tooltips.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

// A view's tooltip text (appcompat's TooltipCompat)
public final class TooltipHelper {
    private TooltipHelper() {
    }

    public static void setTooltipText(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }
}
