/*
 * The super constructor loads the appearance, and both apply methods forward unchanged to
 * updateMeasureState and updateDrawState. Since the listener is a TextWidthListener, a font that
 * loads later marks its cache dirty and redraws the view.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

/**
 * A Material text appearance as TextWidthCache applies it: applyBefore sets what measuring needs
 * (typeface, size), applyAfter what drawing needs (colors, shadow), each loading the font through
 * the listener when it is not ready yet.
 */
public class TextStyle extends TextAppearance {
    public TextStyle(Context context, int id) {
        super(context, id);
    }

    public void applyBefore(Context context, TextPaint paint, TextWidthListener listener) {
        updateMeasureState(context, paint, listener);
    }

    public void applyAfter(Context context, TextPaint paint, TextWidthListener listener) {
        updateDrawState(context, paint, listener);
    }
}
