/*
 * Abstract base: text() is null until initialize runs, and subclasses build their results through
 * range, which turns a missing or empty span into null.
 */
package unnamed;

/**
 * Moves over a text by a granularity (Compose's AccessibilityIterators.AbstractTextSegmentIterator):
 * it holds the text set by initialize and gives [start, end) ranges of the next and previous segment.
 */
public abstract class TextNavigator {
    /** Which granularity (the iterator's kind) and whether it was made for the RTL case. */
    public final int kind;
    public final boolean flag;
    private String text;

    public TextNavigator(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void initialize(String text) {
        this.text = text;
    }

    public final String text() {
        return text;
    }

    public final int[] range(int start, int end) {
        // range(3, 3) and range(-1, 4) give null and range(2, 5) gives {2, 5}; a start above the
        // end is passed through unchanged.
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }

    public abstract int[] getNextLineRange(int current);

    public abstract int[] getPreviousLineRange(int current);
}
