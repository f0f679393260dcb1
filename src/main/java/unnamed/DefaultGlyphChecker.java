/*
 * Answers whether the system font can draw a range of characters by copying the range into a
 * per-thread StringBuilder and asking TextPaint.hasGlyph.
 */
package unnamed;

import android.text.TextPaint;

import androidx.emoji2.text.EmojiCompat;

/**
 * Emoji2's DefaultGlyphChecker: textPaint the paint that asks the font for a glyph,
 * stringBuilder the per-thread StringBuilder it reuses.
 */
public final class DefaultGlyphChecker implements EmojiCompat.GlyphChecker {
    public static final ThreadLocal stringBuilder = new ThreadLocal();
    public final TextPaint textPaint;

    public DefaultGlyphChecker() {
        this.textPaint = new TextPaint();
        this.textPaint.setTextSize(10.0f);
    }

    @Override
    public boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded) {
        // Each thread creates its builder once and reuses it, so concurrent checks never share a
        // builder.
        if (stringBuilder.get() == null) {
            stringBuilder.set(new StringBuilder());
        }
        StringBuilder sb = (StringBuilder) stringBuilder.get();
        // Clearing the builder first drops the previous call's text. The loop then copies the
        // characters from start up to end minus one, so start 2 and end 5 check characters 2, 3
        // and 4.
        sb.setLength(0);
        while (start < end) {
            sb.append(charSequence.charAt(start));
            start++;
        }
        return this.textPaint.hasGlyph(sb.toString());
    }
}
