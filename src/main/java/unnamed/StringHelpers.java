/*
 * Static wrappers that let Java callers reach Kotlin's String extension functions as plain calls;
 * each forwards its arguments unchanged and keeps no state.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Small string helpers of the Kotlin standard library, in the static form the app's Java code calls. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(String s) {
        // True for empty or whitespace-only text, e.g. "  " is blank and " a" is not.
        return StringsKt.isBlank(s);
    }

    /** The text after the last dot, or missing when the name has no dot (File.extension). */
    public static String fileExtension(String name, String missing) {
        // Example: "photo.tar.gz" gives "gz", "README" gives missing, and "a." gives the empty
        // text after the dot.
        return StringsKt.substringAfterLast(name, '.', missing);
    }

    /** prefix + count + suffix in a builder the caller goes on appending to. */
    public static StringBuilder concatCount(int count, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        // append(int) writes the decimal digits, so (3, "[", "]") builds "[3]".
        builder.append(count);
        builder.append(suffix);
        return builder;
    }
}
