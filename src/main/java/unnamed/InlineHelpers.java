/*
 * Finishes a generated toString in one call. finishString passes the builder, the last value and
 * the closing text to Exceptions.appendAndClose and returns its result.
 */
package unnamed;

/**
 * The end of a generated toString(): appends the last value and the closing text, gives the string.
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String finishString(StringBuilder builder, Object lastValue, String end) {
        // the same as Exceptions.appendAndClose; that one is called rather than written again
        return Exceptions.appendAndClose(builder, lastValue, end);
    }
}
