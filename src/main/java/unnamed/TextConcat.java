/*
 * Static joins; a null part becomes the text null, as Java concatenation and StringBuilder.append
 * both produce.
 */
package unnamed;

/** Shared string helpers the app's classes call (missing-field lists, log messages). */
public abstract class TextConcat {
    /** [text] with [suffix] appended. */
    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    /** Appends the two parts to [sb] and returns its text. */
    public static String appendBoth(StringBuilder sb, String first, String second) {
        // The caller's builder keeps both parts afterwards, and anything already in it leads the
        // returned text.
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
