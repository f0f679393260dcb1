/*
 * Two constant weights, read from Compose's FontWeight companion once when the class loads; the
 * private constructor keeps the holder from being instantiated.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Font weights of the scanner prompt: a semi-bold title over a normal-weight description.
 */
public final class FontWeights {
    public static final FontWeight TITLE = FontWeight.Companion.getSemiBold();
    public static final FontWeight BODY = FontWeight.Companion.getNormal();

    private FontWeights() {
    }
}
