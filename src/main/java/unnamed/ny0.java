package unnamed;

import android.text.TextPaint;

/**
 * Emoji2's DefaultGlyphChecker: a the paint that asks the font for a glyph, b the
 * per-thread StringBuilder it reuses.
 */
public final class ny0 implements wb1 {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a;

    public ny0() {
        this.a = new TextPaint();
        this.a.setTextSize(10.0f);
    }

    @Override
    public boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded) {
        if (b.get() == null) {
            b.set(new StringBuilder());
        }
        StringBuilder sb = (StringBuilder) b.get();
        sb.setLength(0);
        while (start < end) {
            sb.append(charSequence.charAt(start));
            start++;
        }
        return this.a.hasGlyph(sb.toString());
    }
}
