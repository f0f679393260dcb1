/*
 * An immutable long holder whose text comes from the static describe, so an instance and a raw
 * long print alike.
 */
package unnamed;

/**
 * Wraps a long. Equality and hash depend only on value.
 */
public final class StreamUseCase {
    public final long value;

    public StreamUseCase(long value) {
        this.value = value;
    }

    /**
     * Formats a raw value without an instance, e.g. 5 gives "StreamUseCase(value=5)".
     */
    public static String describe(long value) {
        StringBuilder builder = new StringBuilder("StreamUseCase(value=");
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null and for other classes, so a StreamUseHint holding the same
        // number is not equal to this.
        if (other instanceof StreamUseCase) {
            return this.value == ((StreamUseCase) other).value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so 5 hashes to 5 and equal values
        // always hash alike.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
