/*
 * The two methods build one message in two halves. withValue(3, "Index:", ", Size:") followed by
 * appendIntAndClose(builder, 5, "") gives "Index:3, Size:5".
 */
package unnamed;

/** Shared StringBuilder steps: text built from a prefix, an int and a suffix. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding prefix, value and suffix, for more to be appended. */
    public static StringBuilder withValue(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Appends value and suffix to builder and returns the text. */
    public static String appendIntAndClose(StringBuilder builder, int value, String suffix) {
        // This changes the caller's builder in place as well as returning its text.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
