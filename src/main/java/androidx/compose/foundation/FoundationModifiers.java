/*
 * Static entry points that let Java code reach two Compose modifiers. Each forwards to a helper
 * elsewhere in the app. background passes the modifier, the packed color and the shape through in
 * that order. clickable passes the modifier, interaction source, indication, enabled flag and
 * onClick handler through unchanged.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import unnamed.QrScannerComposables;

/**
 * Foundation's Background.kt and Clickable.kt as the app's Java code calls them:
 * background(modifier, color, shape) is Modifier.background(color, shape) (color as its packed value).
 */
public final class FoundationModifiers {
    private FoundationModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return QrScannerComposables.background(modifier, color, shape);
    }

    /**
     * clickable(modifier, interactionSource, indication, enabled, role, onClick, defaults) is
     * Modifier.clickable(interactionSource, indication, enabled, onClick = onClick) with no click label.
     */
    public static Modifier clickable(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            Indication indication, boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return unnamed.ClickableModifiers.clickable(modifier, interactionSource, indication, enabled, onClick);
    }
}
