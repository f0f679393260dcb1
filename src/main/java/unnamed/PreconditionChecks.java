/*
 * Exposes two Kotlin text checks as static Java methods.
 */
package unnamed;

/** Text checks of this package's classes (Kotlin's StringsKt under the name the callers use). */
public final class PreconditionChecks {
    private PreconditionChecks() {
    }

    /**
     * True for an empty sequence or one made only of whitespace characters.
     */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * With ignoreCase true, "Abc" contains "bC"; with false it does not.
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
