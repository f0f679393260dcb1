package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator to decompose a char sequence into parts (lines) that are separated by \n or \r or \r\n.
 * The decomposing is performed incrementally.
 */
public final class LineSplitIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final CharSequence string;

    /** 0 - not known yet, 1 - ready, 2 - done */
    public int state;

    /** When ready, start index of the next line. */
    public int nextStart;
    /** When ready, end index (exclusive) of the current line. */
    public int nextEnd;
    /** When ready, separator length (-1 if hit the end). */
    public int nextSeparatorLength;

    public LineSplitIterator(CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "string");
        this.string = input;
    }

    /**
     * Repeated calls are stable: once state is 1 or 2, no scanning happens until next resets it.
     */
    @Override
    public final boolean hasNext() {
        if (state != 0) {
            return state == 1;
        }

        if (nextSeparatorLength < 0) {
            // Previous line hit the end without a trailing separator.
            state = 2;
            return false;
        }

        CharSequence text = string;
        int length = text.length();
        int idx = nextStart;
        boolean found = false;
        int separatorLen = 0;
        int lineEnd = length;

        // Example: "a\r\nb" gives "a" with separator length 2, then "b" with -1, then done.
        for (int i = idx; i < length; i++) {
            char ch = text.charAt(i);
            if (ch == '\n' || ch == '\r') {
                found = true;
                lineEnd = i;
                separatorLen = 1;
                // Handle CRLF as one separator
                if (ch == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                    separatorLen = 2;
                }
                break;
            }
        }

        // Input ending in "\n" yields one last empty line. An empty input yields a single empty
        // line.
        if (!found) {
            separatorLen = -1; // mark end-of-input
        }

        state = 1;
        nextSeparatorLength = separatorLen;
        nextEnd = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        int start = nextStart;
        int end = nextEnd;
        // After the last line the length is -1, but hasNext stops before nextStart is used again.
        nextStart = end + nextSeparatorLength;
        return string.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
