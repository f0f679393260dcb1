/*
 * The concatenation puts the prefix first even though the number is the first parameter.
 */
package unnamed;

/** String building that library code of the app shares: a prefix followed by a number. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The prefix followed by the number, e.g. "Status Code: 200". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
