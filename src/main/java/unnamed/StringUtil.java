/*
 * Joins text with + and Java's string conversion, so a null argument appears as "null", e.g.
 * (null, "x") gives "nullx".
 */
package unnamed;

/**
 * String concatenation helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The message followed by the number, e.g. (5, "size was: ") gives "size was: 5". */
    public static String concat(int value, String message) {
        return message + value;
    }
}
