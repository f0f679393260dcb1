/*
 * Finds line ranges in the navigator's text for stepping forward and backward by line. '\n' is the
 * separator. Each result is a start and end offset built by range, or null when there is no
 * further line in that direction.
 */
package unnamed;

public final class TextLineNavigator extends TextNavigator {
    public static TextLineNavigator instance;

    /**
     * Returns true where a non-empty line ends: the previous character is not '\n', and the offset
     * is the end of the text or sits on a '\n'. For example, in "ab\ncd" offsets 2 and 5 qualify.
     */
    public final boolean isLineStart(int i) {
        if (i <= 0 || text().charAt(i - 1) == '\n') {
            return false;
        }
        return i == text().length() || text().charAt(i) == '\n';
    }

    @Override
    public final int[] getNextLineRange(int i) {
        int length = text().length();
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        // Skips '\n' characters at the start offset, so the range begins on text.
        while (i < length && text().charAt(i) == '\n' && (text().charAt(i) == '\n' || (i != 0 && text().charAt(i - 1) != '\n'))) {
            i++;
        }
        if (i >= length) {
            return null;
        }
        // The end scans forward to the next line end. For example, in "ab\ncd" starting from 2,
        // the start skips to 3 and the result is 3..5.
        int i2 = i + 1;
        while (i2 < length && !isLineStart(i2)) {
            i2++;
        }
        return range(i, i2);
    }

    @Override
    public final int[] getPreviousLineRange(int i) {
        int length = text().length();
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        // Steps back over trailing '\n' characters to the end of the previous line.
        while (i > 0 && text().charAt(i - 1) == '\n' && !isLineStart(i)) {
            i--;
        }
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        // The start scans back until it is just after a '\n' or at offset 0. For example, in
        // "ab\ncd" starting from 5 the result is 3..5, and starting from 3 it is 0..2.
        while (i2 > 0 && (text().charAt(i2) == '\n' || (i2 != 0 && text().charAt(i2 - 1) != '\n'))) {
            i2--;
        }
        return range(i2, i);
    }

    public TextLineNavigator(int i, boolean bl) {
        super(i, bl);
    }
}
