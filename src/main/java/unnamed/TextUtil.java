package unnamed;

/** String building that R8 folded out of the copied library code. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The prefix followed by the number, e.g. "Status Code: 200". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
