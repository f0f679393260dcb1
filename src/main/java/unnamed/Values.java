/*
 * Wraps an already-known value in a ValueHolder for code that expects one. The holder keeps the
 * reference as given, null included, and getValue returns it unchanged each time.
 */
package unnamed;

/**
 * Holders of values that are known already (no initializer to run).
 */
public final class Values {
    private Values() {
    }

    /** A holder that already carries value. */
    public static ValueHolder of(Object value) {
        return new Initialized(value);
    }

    static final class Initialized implements ValueHolder, java.io.Serializable {
        private final Object value;

        Initialized(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // String.valueOf prints a null value as "null" instead of throwing.
            return String.valueOf(this.value);
        }
    }
}
