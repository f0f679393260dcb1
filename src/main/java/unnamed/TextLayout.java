/*
 * Answers geometry queries by delegating to the platform Layout and wrapping its results in the
 * app's Layer and CharBounds types; params only keeps the source input alongside.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;

/**
 * A laid-out text (Compose's TextLayoutResult) over an android.text.Layout: the input it was made
 * from, the outline of a range, the box of a character and its line.
 */
public final class TextLayout {
    public final TextLayoutInput params;
    public final Layout layout;

    public TextLayout(TextLayoutInput params, Layout layout) {
        this.params = params;
        this.layout = layout;
    }

    /** The outline of the characters start..end. */
    public final Layer getLayer(int start, int end) {
        Path path = new Path();
        layout.getSelectionPath(start, end, path);
        return new Layer(path);
    }

    /** The box of the character at offset. */
    public final CharBounds getBounds(int offset) {
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        int lineEnd = layout.getLineEnd(line);
        float right;
        // At the last character of any line but the final one, offset + 1 lies on the next line,
        // so the box ends at this line's edge: the left edge in right-to-left paragraphs, the
        // right edge otherwise.
        if (offset + 1 == lineEnd && line < layout.getLineCount() - 1) {
            right = layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? layout.getLineLeft(line) : layout.getLineRight(line);
        } else {
            // Elsewhere the box runs to the next offset's position, clamped to the text length; an
            // offset at the line end gives a zero-width box at left.
            right = offset + 1 <= lineEnd ? layout.getPrimaryHorizontal(Math.min(offset + 1, layout.getText().length())) : left;
        }
        // Min and max order the edges, so a right-to-left box still has its left below its right.
        RectF box = new RectF(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
        return new CharBounds(box.left, box.top, box.right, box.bottom);
    }

    /** The line the character at offset is on. */
    public final int getLineIndex(int offset) {
        return layout.getLineForOffset(offset);
    }
}
