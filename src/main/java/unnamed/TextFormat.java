/*
 * Static-only holder; Java's int-to-decimal conversion keeps a minus sign, so ("a", "b", -1, 2)
 * gives a-1b2.
 */
package unnamed;

/** Message text built from fixed parts and two numbers. */
public final class TextFormat {
    private TextFormat() {
    }

    /** prefix, first, middle, second: ("size ", " and color ", 1, 2) gives "size 1 and color 2". */
    public static String join(String prefix, String middle, int first, int second) {
        return prefix + first + middle + second;
    }
}
