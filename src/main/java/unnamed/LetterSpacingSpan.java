/*
 * Span that sets one letter spacing on the paint both when text is measured and when it is drawn,
 * so measured widths match the drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    /**
     * In ems, as TextPaint.setLetterSpacing expects.
     */
    public final float spacing;

    public LetterSpacingSpan(float f) {
        this.spacing = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.spacing);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.spacing);
    }
}
