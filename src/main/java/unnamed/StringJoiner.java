/*
 * Two steps of building a toString text on a builder the caller owns: appendParts adds the middle
 * pieces, and appendTail ends the text and turns it into a String. The builder is changed in
 * place, not copied.
 */
package unnamed;

/**
 * StringBuilder helpers used by generated toString() methods.
 */
public final class StringJoiner {
    private StringJoiner() {
    }

    /** Appends the four parts in order to the builder. */
    public static void appendParts(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends the value and the closing character and returns the finished string. */
    public static String appendTail(StringBuilder builder, String value, char tail) {
        builder.append(value);
        builder.append(tail);
        // The returned text holds everything in the builder, including what was appended before
        // this call.
        return builder.toString();
    }
}
