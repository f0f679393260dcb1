package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import unnamed.QrScannerComposables;

/**
 * Foundation's Background.kt under the short names the app calls:
 * a(modifier, color, shape) is Modifier.background(color, shape) (color as its packed value).
 */
public final class a {
    private a() {
    }

    public static Modifier a(Modifier modifier, long color, Shape shape) {
        return QrScannerComposables.background(modifier, color, shape);
    }

    /**
     * c(modifier, interactionSource, indication, enabled, role, onClick, defaults) is
     * Modifier.clickable(interactionSource, indication, enabled, onClick = onClick) with no click label.
     */
    public static Modifier c(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            Indication indication, boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return unnamed.ClickableModifiers.clickable(modifier, interactionSource, indication, enabled, onClick);
    }
}
