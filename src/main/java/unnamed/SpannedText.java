/*
 * Presents plain text plus an optional span list as a CharSequence: length and charAt read the
 * string directly, while subSequence cuts both the text and its spans through
 * SpanRanges.spansInRange. The constructor folds an empty span list into null, so equality and
 * hashing see "no spans" in one form only.
 */
package unnamed;

import java.util.List;

/**
 * Text with style spans over ranges of it (like Compose's AnnotatedString): the plain text and the
 * spans (SpanRange, offsets into text), or null when it has none. Equal texts with equal spans are
 * equal.
 */
public final class SpannedText implements CharSequence {
    public final String text;
    public final List spanStyles;

    public SpannedText(String text, List spanStyles) {
        this.text = text;
        // Turning an empty list into null keeps equals true between a text built with an empty
        // list and one built with null.
        this.spanStyles = spanStyles == null || spanStyles.isEmpty() ? null : spanStyles;
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    /** The part from start to end, with the spans that overlap it clipped and moved to it. */
    @Override
    public SpannedText subSequence(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("start (" + start + ") should be less or equal to end (" + end + ')');
        }
        // The whole range returns this same instance, so no copy is made; for example,
        // subSequence(0, 5) on "hello" returns the receiver itself.
        if (start == 0 && end == this.text.length()) {
            return this;
        }
        return new SpannedText(this.text.substring(start, end), SpanRanges.spansInRange(this, start, end, null));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpannedText)) {
            return false;
        }
        SpannedText that = (SpannedText) other;
        return this.text.equals(that.text) && java.util.Objects.equals(this.spanStyles, that.spanStyles);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + (this.spanStyles != null ? this.spanStyles.hashCode() : 0);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
