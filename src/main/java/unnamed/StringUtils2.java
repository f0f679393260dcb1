/*
 * Static Java entry points for Kotlin's case-aware String comparisons; each forwards its three
 * arguments and returns Kotlin's answer.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string comparisons as the Java code calls them (kotlin.text.StringsKt). */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Whether the two strings are equal, ignoring case when asked (Kotlin's String.equals(other, ignoreCase)). */
    public static boolean matches(String first, String second, boolean ignoreCase) {
        // Two nulls count as equal; a null against a non-null does not.
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** Whether text starts with prefix, ignoring case when asked. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // Example: ("Photos/2", "photos", true) gives true; with false it gives false.
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
