package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.QrScannerComposables;

/**
 * Foundation-layout's Size.kt and Padding.kt in one class, under the short names the app calls:
 * a is Modifier.fillMaxWidth(), c is Modifier.fillMaxSize(), j(m, start, top, end, bottom) is
 * Modifier.padding(start, top, end, bottom) in dp; d, c and b are height, heightIn and PaddingValues.
 */
public final class b {
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private b() {
    }

    /** Modifier.height(height) in dp. */
    public static Modifier d(Modifier modifier, float height) {
        return QrScannerComposables.height(modifier, height);
    }

    /** Modifier.heightIn(min, max) in dp (NaN: no bound). */
    public static Modifier c(Modifier modifier, float min, float max) {
        return QrScannerComposables.heightIn(modifier, min, max);
    }

    /** PaddingValues(start, top, end) in dp; a set default bit (1 start, 2 top, 4 end) takes 0dp. */
    public static unnamed.Insets b(float start, float top, float end, int defaults) {
        return new unnamed.Insets((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, 0f);
    }

    public static Modifier j(Modifier modifier, float start, float top, float end, float bottom) {
        return QrScannerComposables.padding(modifier, start, top, end, bottom);
    }
}
