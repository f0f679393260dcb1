/*
 * Collects text in a StringBuilder and records span ranges along with it, each shifted to where
 * its text landed. Spanned input has its spans copied with an offset, while plain input adds only
 * text. build turns the recorded ranges into the range list of a new SpannedText.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;
import java.util.ArrayList;
import java.util.List;

/**
 * Constructs SpannedText values. This is a replacement for JDK
 * StringBuilder, but builds SpannedText.
 *
 */
public final class SpannedTextBuilder implements Appendable {

    public final StringBuilder text;
    public final ArrayList spans;

    public SpannedTextBuilder(int i) {
        super();
        text = new StringBuilder(i);
        new ArrayList<>();
        spans = new ArrayList<>();
        new ArrayList<>();

    }

    public SpannedTextBuilder(SpannedText spannedString) {
        this(16);
        appendSpanned(spannedString);
    }

    /**
     * The offset is the builder's length before the append. With "ab" already present, a span over
     * 0 to 1 of the appended text is stored as 2 to 3. A null span list adds no ranges.
     */
    public final void appendSpanned(SpannedText spannedText) {
        int start = text.length();
        text.append(spannedText.text);

        List nonNullSpans = spannedText.spanStyles;
        if (nonNullSpans != null) {
            int size = nonNullSpans.size();
            int i = 0;
            while (i < size) {
                SpanRange range = (SpanRange) nonNullSpans.get(i);
                MutableSpanRange newRangeWithStartToEnd = new MutableSpanRange(
                        range.item,
                        range.start + start,
                        range.end + start,
                        range.tag
                );
                spans.add(newRangeWithStartToEnd);

                i++;

            }
        }
    }

    /**
     * Uses i and i2 as given, without the offset that the append methods add.
     */
    public final void addSpan(SpanStyle spanStyle, int i, int i2) {
        MutableSpanRange newRangeWithStartToEnd = new MutableSpanRange(
                i,
                i2,
                spanStyle
        );
        spans.add(newRangeWithStartToEnd);
    }

    @Override
    public Appendable append(char c) {
        text.append(c);
        return this;
    }


    @Override
    public Appendable append(CharSequence other) {
        // Only a SpannedText keeps its spans. Other sequences, including null, which StringBuilder
        // writes as "null", are added as plain text.
        if (other instanceof SpannedText) {
            appendSpanned((SpannedText) other);
        } else {
            text.append(other);
        }

        return this;
    }

    @Override
    public Appendable append(CharSequence other, int start, int end) {
        // Copies characters start to end and the ranges that SpanRanges.spansInRange returns for
        // that window, each shifted by the builder's length before the append.
        if (other instanceof SpannedText) {
            SpannedText spanString = (SpannedText) other;
            int target = text.length();
            text.append(spanString.text, start, end);
            List clippedSpans = SpanRanges.spansInRange(spanString, start, end, null);
            if (clippedSpans != null) {
                int j = 0;
                int size = clippedSpans.size();
                while (j < size) {
                    SpanRange range = (SpanRange) clippedSpans.get(j);
                    MutableSpanRange newRangeWithStartToEnd = new MutableSpanRange(
                            range.item,
                            range.start + target,
                            range.end + target,
                            range.tag
                    );
                    this.spans.add(newRangeWithStartToEnd);
                    j++;
                }
            }
        } else {
            text.append(other, start, end);
        }

        return this;
    }

    /**
     * Finishes each range with the final text length and puts the result in a new list, so the
     * builder can keep appending afterwards.
     */
    public final SpannedText build() {
        String string = text.toString();
        ArrayList localList = spans;
        ArrayList arrayList = new ArrayList<>(localList.size());
        int size = localList.size();
        for (int i = 0; i < size; i++) {
            MutableSpanRange spanRange = (MutableSpanRange) localList.get(i);
            (arrayList).add(spanRange.toRange(text.length()));
        }
        SpannedText result;

        result = new SpannedText(
                string,
                arrayList
        );
        return result;
    }

}
