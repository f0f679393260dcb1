/*
 * Static helpers for plain concatenation; a null part is written as "null" rather than causing a
 * failure.
 */
package unnamed;

/**
 * String concatenation helpers.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** The message followed by the number, e.g. (3, "unread size: ") gives "unread size: 3". */
    public static String join(int value, String message) {
        return message + value;
    }

    /** The three parts one after another. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
