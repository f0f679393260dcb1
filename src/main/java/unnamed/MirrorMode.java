/*
 * Equality compares value only, so two instances wrapping 5 are equal and hash alike. toString
 * goes through describe, so a raw int and a wrapped one print the same.
 */
package unnamed;

/**
 * Wraps an int. Equality and hash depend only on value.
 */
public final class MirrorMode {
    public final int value;

    public MirrorMode(int value) {
        this.value = value;
    }

    /**
     * Formats a raw value without an instance, e.g. 5 gives "MirrorMode(value=5)".
     */
    public static String describe(int value) {
        StringBuilder builder = new StringBuilder("MirrorMode(value=");
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MirrorMode) {
            return this.value == ((MirrorMode) other).value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal values always give equal hashes.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
