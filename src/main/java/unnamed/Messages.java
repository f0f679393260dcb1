/*
 * No separators are added, so labels carry their own spaces: "Index:", ", Size:", 3 and 2 give
 * "Index:3, Size:2".
 */
package unnamed;

// Builds the text of an exception message from labels and values
public final class Messages {
    private Messages() {
    }

    // first + a + second + b, e.g. "Index:" 3 ", Size:" 2
    public static String format(String first, String second, int a, int b) {
        return first + a + second + b;
    }
}
