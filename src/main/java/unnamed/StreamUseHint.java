/*
 * An immutable long holder whose text comes from the static describe, so an instance and a raw
 * long print the same way.
 */
package unnamed;

/**
 * Wraps a long. Equality and hash depend only on value.
 */
public final class StreamUseHint {
    public final long value;

    public StreamUseHint(long value) {
        this.value = value;
    }

    /**
     * Formats a raw value without an instance, e.g. 5 gives "StreamUseHint(value=5)".
     */
    public static String describe(long value) {
        StringBuilder builder = new StringBuilder("StreamUseHint(value=");
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null and for other classes, so a StreamUseCase holding the same
        // number is not equal to this.
        if (other instanceof StreamUseHint) {
            return this.value == ((StreamUseHint) other).value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so -1 hashes to 0 and equal
        // values always hash alike.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
