/*
 * Validates a radix before number parsing or formatting: the radix is returned unchanged when it
 * lies in 2..36, and anything else throws IllegalArgumentException.
 */
package unnamed;

/** Kotlin's checkRadix: a radix must lie in 2..36 (Character.MIN_RADIX..MAX_RADIX). */
public final class RadixChecker {
    private RadixChecker() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
