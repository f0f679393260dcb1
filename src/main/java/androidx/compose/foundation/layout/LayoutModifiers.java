/*
 * Static bridge from Java code to Compose layout modifiers. The two fields are built once, when
 * the class loads. height, heightIn and padding forward their dp values to helpers elsewhere in
 * the app. paddingValues is the one method that builds its result here.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.QrScannerComposables;

/**
 * Foundation-layout's Size.kt and Padding.kt in one class, as the app's Java code calls them:
 * Modifier.fillMaxWidth(), Modifier.fillMaxSize(), height, heightIn, padding in dp and PaddingValues.
 */
public final class LayoutModifiers {
    /**
     * Built once from Modifier.Companion with fraction 1.0f, so every caller shares the same
     * full-width modifier; the full-size one below works the same way.
     */
    public static final Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
    public static final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private LayoutModifiers() {
    }

    /** Modifier.height(height) in dp. */
    public static Modifier height(Modifier modifier, float height) {
        return QrScannerComposables.height(modifier, height);
    }

    /** Modifier.heightIn(min, max) in dp (NaN: no bound). */
    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return QrScannerComposables.heightIn(modifier, min, max);
    }

    /** PaddingValues(start, top, end) in dp; a set default bit (1 start, 2 top, 4 end) takes 0dp. */
    public static unnamed.Insets paddingValues(float start, float top, float end, int defaults) {
        // A set bit replaces its side with 0dp whatever value was passed, and the fourth Insets
        // value is always 0f. Bits above 4 are ignored. Example: defaults 5 (1|4) with start 8,
        // top 4, end 8 gives Insets(0, 4, 0, 0).
        return new unnamed.Insets((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, 0f);
    }

    /** Modifier.padding(start, top, end, bottom) in dp. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return QrScannerComposables.padding(modifier, start, top, end, bottom);
    }
}
