/*
 * Converts between delimited strings and arrays. Because empty slots survive the split, joining a
 * split string gives the original text back.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * The comma lists of the login sharing (show flags, one slot per sibling app) as arrays and back.
 */
public final class StringArrayUtils {
    private StringArrayUtils() {
    }

    /** Splits at every separator, keeping empty slots: "1,,0" gives ["1", "", "0"]. */
    public static String[] convertStringToArray(String text, String separator) {
        // Pattern.quote makes the separator literal, so "|" or "." splits as written. The -1 limit
        // keeps trailing empty slots, and "" gives one empty slot.
        return text.split(Pattern.quote(separator), -1);
    }

    /** Joins the slots with the separator; a null slot is written as "null", as String.join does. */
    public static String convertArrayToString(String[] items, String separator) {
        return String.join(separator, items);
    }
}
