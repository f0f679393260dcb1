/*
 * Pairs annotated text with the state that holds its latest layout, and findRange trims a range to
 * that layout's text length.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The text a link scope draws over (Compose's TextLinkScope): the annotated text and the state
 * that holds its last layout (a TextLayout). MultiActionCallback kind 17 clips a link's range to a
 * path of that layout.
 */
public final class PathState {
    public final SpannedText text;
    public final MutableState textStateRef;

    public PathState(SpannedText text, MutableState textStateRef) {
        this.text = text;
        this.textStateRef = textStateRef;
    }

    /**
     * The part of range that lies in the layout's text, or null when none does (or the range is
     * empty).
     */
    public static SpanState findRange(SpanState range, TextLayout layout) {
        int length = layout.params != null && layout.params.text != null ? layout.params.text.length() : 0;
        // Both ends are clamped into 0..length. For a five-character text, range 3..9 becomes
        // 3..5, while 7..9 becomes 5..5 and yields null. A layout without params or text counts as
        // length 0, so every range then yields null.
        int start = Math.max(0, Math.min(range.start, length));
        int end = Math.max(0, Math.min(range.end, length));
        if (start >= end) {
            return null;
        }
        return new SpanState(start, end, range.item, range.tag);
    }
}
