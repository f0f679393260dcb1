/*
 * Keeps an AppCompat text view and sends each setTextSize call straight to it, passing the unit
 * and size through unchanged.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextSizeViewHolder extends TextSizeCaller {
    public final AppCompatTextView textView;

    public TextSizeViewHolder(AppCompatTextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public final void setTextSize(int unit, float size) {
        textView.setTextSize(unit, size);
    }
}
