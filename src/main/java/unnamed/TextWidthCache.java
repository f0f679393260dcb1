/*
 * Caches the measured width and ascent of text drawn with a TextPaint, and keeps that paint in
 * step with a TextStyle and the state of a weakly held view. A style change marks the cache dirty,
 * and the next measureWidth recomputes both values once. After that the cached width is returned
 * until another style change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthCache {
    public float ascent;
    public boolean dirty = true;
    public float width;

    public TextWidthCache(StatefulView view) {
        // Only a weak reference to the view is kept, and each use checks it for null.
        this.viewRef = new WeakReference(view);
    }

    public final float measureWidth(String str) {
        // The string is only used while the cache is dirty; a clean cache returns the stored width
        // whatever string is passed.
        if (!this.dirty) {
            return this.width;
        }
        refreshMetrics(str);
        return this.width;
    }

    public final void refreshMetrics(String str) {
        Paint paint = this.paint;
        // A null string gives width and ascent 0; ascent is stored as a positive value because
        // font metrics report it as negative.
        this.width = str == null ? 0.0f : paint.measureText(str, 0, str.length());
        this.ascent = str != null ? Math.abs(paint.getFontMetrics().ascent) : 0.0f;
        this.dirty = false;
    }

    /**
     * Flag 1 is ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final TextWidthListener listener = new TextWidthListener(1, this);
    public TextStyle textStyle;
    public WeakReference viewRef = new WeakReference(null);

    public final void updateStyle(TextStyle style, Context context) {
        // Passing the same style instance again does nothing; a null style clears the style
        // without touching the paint or the dirty flag, but the view is still refreshed.
        if (this.textStyle != style) {
            this.textStyle = style;
            if (style != null) {
                TextPaint textPaint = this.paint;
                TextWidthListener textWidthListener = this.listener;
                style.applyBefore(context, textPaint, textWidthListener);
                StatefulView view = (StatefulView) this.viewRef.get();
                if (view != null) {
                    // The view's drawable state is set between the two style passes, so applyAfter
                    // sees it.
                    textPaint.drawableState = view.getState();
                }
                this.textStyle.applyAfter(context, textPaint, textWidthListener);
                this.dirty = true;
            }
            StatefulView view2 = (StatefulView) this.viewRef.get();
            if (view2 != null) {
                // The view is redrawn and its current state passed back in.
                view2.invalidate();
                view2.onStateChange(view2.getState());
            }
        }
    }
}
