/*
 * Forwards Java calls to Kotlin's CharSequence search functions in kotlin.text and adds no logic
 * of its own.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's text search (kotlin.text.StringsKt) in the form the compiled Java callers use:
 * contains, and indexOf with its defaulted arguments given by the bit mask.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // Example: ("Backup", "UP", true) gives true; with false it gives false.
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * indexOf(text, string, startIndex = 0, ignoreCase = false), the defaulted form: bit 2 of the
     * mask leaves startIndex at 0 and bit 4 leaves ignoreCase false (6: both defaulted).
     */
    public static int indexOfWithDefaults(int mask, CharSequence text, String string) {
        int startIndex = 0;
        boolean ignoreCase = false;
        // The fixed arguments search from index 0 with case counting, whatever mask holds:
        // ("a/b/c", "/") gives 1, and a missing string gives -1.
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
