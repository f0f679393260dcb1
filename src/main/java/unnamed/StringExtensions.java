/*
 * Static Java entry points to Kotlin text functions, plus a helper that trims the last part off a
 * version string.
 */
package unnamed;

/**
 * String helpers for NAS firmware versions.
 */
public final class StringExtensions {

    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        // Removes every character Kotlin counts as whitespace from both ends.
        return kotlin.text.StringsKt.trim(text);
    }

    // Split on any of the delimiters, keeping empty parts.
    public static java.util.List split(CharSequence text, String[] delimiters) {
        // A limit of 0 means no limit. Where several delimiters match at one position, the first
        // one in the array wins.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean matches(String first, String second, boolean ignoreCase) {
        // Null-safe: two nulls match, while a null and a string do not.
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    /**
     * Drops the build part after the last dot, so "4.0.0.A000" becomes "4.0.0"; a version without
     * a dot is returned as it is.
     */
    public static String stripBuildSuffix(String version) {
        // Only the last segment goes, whatever it holds, so "4.0.0" gives "4.0".
        int lastDot = version.lastIndexOf('.');
        return lastDot < 0 ? version : version.substring(0, lastDot);
    }
}
