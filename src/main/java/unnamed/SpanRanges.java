/*
 * Extracts the styles of a SpannedText that touch a character window and shifts them so the window
 * starts at 0. Matches are new SpanRange copies, and the text's own list is never edited.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpanRanges {
    /**
     * The spans of text that overlap start to end, clipped to it and made relative to start; null
     * when the text has no spans. Only spans with the given tag are kept when a tag is given.
     */
    public static List spansInRange(SpannedText text, int start, int end, String tag) {
        // Each element is cast to SpanRange, so any other element type throws ClassCastException.
        List spans = text.spanStyles;
        if (spans == null) {
            return null;
        }
        // With styles present but none matching, the result is an empty list, not null.
        ArrayList result = new ArrayList();
        int size = spans.size();
        for (int i = 0; i < size; i++) {
            SpanRange range = (SpanRange) spans.get(i);
            if (tag != null && !tag.equals(range.tag)) {
                continue;
            }
            // Overlap as in Compose's intersect(): an empty range at the boundary also counts.
            boolean overlaps = Math.max(start, range.start) < Math.min(end, range.end)
                    || (start == end && range.start <= start && start <= range.end)
                    || (range.start == range.end && start <= range.start && range.start <= end);
            // For window 5..10 and a style 3..7, max(5,3)=5 < min(10,7)=7, so it is kept as 0..2.
            // A style 10..12 fails because 10 < 10 is false. An empty style 10..10 passes the
            // third test and becomes 5..5.
            if (overlaps) {
                result.add(new SpanRange(range.item,
                        Math.min(Math.max(range.start, start), end) - start,
                        Math.min(Math.max(range.end, start), end) - start,
                        range.tag));
            }
        }
        return result;
    }
}
