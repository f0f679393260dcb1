/*
 * Holds the view fixed at construction; each subclass decides how setTextSize reaches that
 * AppCompatTextView.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView's super-caller: the text-size call on the view it was built for.
 */
public abstract class TextSizeCaller {
    public final AppCompatTextView view;

    public TextSizeCaller(AppCompatTextView view) {
        this.view = view;
    }

    public abstract void setTextSize(int unit, float size);
}
